/*
 * Supplies the source body for both an RxJava Single and an Observable from a stored list. As an
 * Observable it passes the list and emitter to one of three presenter routines picked by type. As
 * a Single it ignores type and always runs AddNumberOfRepsPresenter.validateItems. Emitting and
 * completing are left to those routines.
 */
package air.com.musclemotion.presenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public final class ListSubscriber implements SingleOnSubscribe, ObservableOnSubscribe {
    public final int type;
    public final List list;

    public ListSubscriber(int i, List list) {
        this.type = i;
        this.list = list;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        switch (this.type) {
            case 1:
                BaseExercisesVideosPresenter.filterVideosWithUrl(this.list, observableEmitter);
                return;
            case 2:
                ClientEditPresenter.runGetPlansItems(this.list, observableEmitter);
                return;
            // Covers type 0 and every value other than 1 and 2.
            default:
                TheoryScreenPresenter.invokeConvertCategories(this.list, observableEmitter);
                return;
        }
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        AddNumberOfRepsPresenter.validateItems(this.list, singleEmitter);
    }
}
