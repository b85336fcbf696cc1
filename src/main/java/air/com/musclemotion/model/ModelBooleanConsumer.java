/*
 * Binds a boolean captured at construction to a callback on one of four model types, so each
 * stream item reaches the model together with that flag.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.AutoLoadEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ModelBooleanConsumer implements Consumer {

    public final int caseIndex;
    /**
     * Declared as BaseModel, but each index casts it to a concrete subclass: 0 to BaseSearchModel,
     * 1 to EditSetsModel, 2 to FavoritesListModel and any other value to WorkoutModel.
     */
    public final BaseModel model;
    public final boolean flag;

    public ModelBooleanConsumer(BaseModel baseModel, boolean z, int i) {
        this.caseIndex = i;
        this.model = baseModel;
        this.flag = z;
    }

    @Override
    public final void accept(Object obj) {
        // Item types follow the index: a Throwable for 0, a List for 2, and an AutoLoadEntity for
        // 1 and all other values.
        switch (this.caseIndex) {
            case 0:
                BaseSearchModel.onSearchError((BaseSearchModel) this.model, this.flag, (Throwable) obj);
                return;
            case 1:
                EditSetsModel.notifyAutoLoadLoaded((EditSetsModel) this.model, this.flag, (AutoLoadEntity) obj);
                return;
            case 2:
                FavoritesListModel.onFavoritesLoaded((FavoritesListModel) this.model, this.flag, (List) obj);
                return;
            default:
                WorkoutModel.loadAutoLoadChanged((WorkoutModel) this.model, this.flag, (AutoLoadEntity) obj);
                return;
        }
    }
}
