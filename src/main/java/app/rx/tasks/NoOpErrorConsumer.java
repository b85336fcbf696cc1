/*
 * Accepts and discards any throwable. One shared instance suffices because it holds no state.
 */
package app.rx.tasks;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer<Throwable> {

    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public void accept(Throwable throwable) {
        // errors are intentionally ignored
    }
}
