/*
 * Shared error callback for subscriptions whose failures need no handling.
 */
package app.rx.tasks;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoreConsumer implements Consumer<Throwable> {
    public static final ErrorIgnoreConsumer INSTANCE = new ErrorIgnoreConsumer();

    @Override
    public void accept(Throwable throwable) {
        // errors are deliberately ignored
    }
}
