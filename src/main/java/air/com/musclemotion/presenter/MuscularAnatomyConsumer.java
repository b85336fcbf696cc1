/*
 * Makes a MuscularAnatomyPresenter an RxJava Consumer of FilterTypeButtonWithInitial values. Type
 * 0 calls applyFilterButton and every other value calls applyInitialFilterButton. Both branches
 * receive the same presenter and the emitted value unchanged, so the upstream must emit that
 * class.
 */
package air.com.musclemotion.presenter;

import io.reactivex.functions.Consumer;

public final class MuscularAnatomyConsumer implements Consumer {
    public final int type;
    public final MuscularAnatomyPresenter presenter;

    public MuscularAnatomyConsumer(MuscularAnatomyPresenter muscularAnatomyPresenter, int i) {
        this.type = i;
        this.presenter = muscularAnatomyPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                MuscularAnatomyPresenter.applyFilterButton(this.presenter, (MuscularAnatomyPresenter.FilterTypeButtonWithInitial) obj);
                return;
            default:
                MuscularAnatomyPresenter.applyInitialFilterButton(this.presenter, (MuscularAnatomyPresenter.FilterTypeButtonWithInitial) obj);
                return;
        }
    }
}
