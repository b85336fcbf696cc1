/*
 * Consumer that accepts a Completable and ignores it. It holds no state, so one shared instance
 * serves every caller.
 */
package app.presenter.helpers;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class CompletableNoOpConsumer implements Consumer<Completable> {

    public static final CompletableNoOpConsumer INSTANCE = new CompletableNoOpConsumer();

    @Override
    public void accept(Completable completable) throws Exception {
        // the value is ignored on purpose
    }

}
