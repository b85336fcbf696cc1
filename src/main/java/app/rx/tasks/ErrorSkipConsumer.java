/*
 * Ignores every error it receives, so a subscription using it never crashes on failure; the static
 * instance is shared.
 */
package app.rx.tasks;

import io.reactivex.functions.Consumer;

public final class ErrorSkipConsumer implements Consumer<Throwable> {
    public static final ErrorSkipConsumer instance = new ErrorSkipConsumer();

    @Override
    public void accept(Throwable throwable) {
        // do nothing
    }
}
