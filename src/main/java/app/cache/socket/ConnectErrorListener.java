/*
 * Shared stateless socket listener that logs each connect-error event under the
 * BaseEventServiceImpl tag, rendering all event arguments with Arrays.toString.
 */
package app.cache.socket;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.service.sockets.BaseEventServiceImpl;

import com.github.nkzawa.emitter.Emitter;

import java.util.Arrays;

public final class ConnectErrorListener implements Emitter.Listener {

    public static final ConnectErrorListener instance = new ConnectErrorListener();

    @Override
    public void call(Object... args) {
        Logger.e(BaseEventServiceImpl.class.getSimpleName(), "onConnectError -> " + Arrays.toString(args));
    }
}
