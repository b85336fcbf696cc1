/*
 * Serves as either callback of a MuscularOverviewPresenter subscription. Type 0 treats the item as
 * a List and passes it to onPartsLoaded, while any other type treats it as a Throwable for
 * onPartsError, so two instances with different types are needed to cover success and error.
 */
package air.com.musclemotion.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class MuscularOverviewConsumer implements Consumer {
    public final int type;
    public final MuscularOverviewPresenter presenter;

    public MuscularOverviewConsumer(MuscularOverviewPresenter muscularOverviewPresenter, int i) {
        this.type = i;
        this.presenter = muscularOverviewPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                MuscularOverviewPresenter.onPartsLoaded(this.presenter, (List) obj);
                return;
            default:
                MuscularOverviewPresenter.onPartsError(this.presenter, (Throwable) obj);
                return;
        }
    }
}
