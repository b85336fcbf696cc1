/*
 * Swallows any Throwable passed as an Rx error and does nothing else; callers reuse its single
 * static instance.
 */
package app.rx.tasks;

import io.reactivex.functions.Consumer;

public final class ErrorNoOpConsumer implements Consumer<Throwable> {
    public static final ErrorNoOpConsumer instance = new ErrorNoOpConsumer();

    @Override
    public void accept(Throwable throwable) {
        // do nothing
    }
}
