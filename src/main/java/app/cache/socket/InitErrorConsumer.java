/*
 * Shared stateless RxJava error consumer that logs the throwable under the BaseEventServiceImpl
 * tag; MessageListener also uses it for its sync chain.
 */
package app.cache.socket;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.service.sockets.BaseEventServiceImpl;

import io.reactivex.functions.Consumer;

public final class InitErrorConsumer implements Consumer<Throwable> {

    public static final InitErrorConsumer instance = new InitErrorConsumer();

    @Override
    public void accept(Throwable error) {
        Logger.e(BaseEventServiceImpl.class.getSimpleName(), "Try init Socket.io", error);
    }
}
