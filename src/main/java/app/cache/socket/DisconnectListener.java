/*
 * Shared stateless socket listener that writes a debug line when a disconnect event fires; the
 * event arguments are ignored.
 */
package app.cache.socket;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.service.sockets.BaseEventServiceImpl;

import com.github.nkzawa.emitter.Emitter;

public final class DisconnectListener implements Emitter.Listener {

    public static final DisconnectListener instance = new DisconnectListener();

    @Override
    public void call(Object... args) {
        Logger.d(BaseEventServiceImpl.class.getSimpleName(), "Disconnected------");
    }
}
