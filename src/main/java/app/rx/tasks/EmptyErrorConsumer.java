/*
 * Rx error handler that discards every Throwable; its one shared, stateless instance avoids an
 * allocation per subscription.
 */
package app.rx.tasks;

import io.reactivex.functions.Consumer;

public final class EmptyErrorConsumer implements Consumer<Throwable> {
    public static final EmptyErrorConsumer instance = new EmptyErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        // do nothing
    }
}
