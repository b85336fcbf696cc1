/*
 * Packs two unrelated callbacks into one Consumer type. The constructor that is used fixes the
 * action code and decides what the shared fields hold, and accept casts them back according to
 * that code. Because each constructor sets the code that matches the types it stores, the field
 * casts cannot mismatch; only the emitted value's type can.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.SubItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

// Action 0 handles a SubItem for BaseFavoriteVideoModel; action 1 handles an ExerciseModel error.
public final class FavoriteSubItemConsumer implements Consumer {
    /**
     * Set only by the constructors: 1 by the ExerciseModel one and 0 by the BaseFavoriteVideoModel
     * one.
     */
    public final int action;
    public final BaseModel model;
    public final String first;
    public final String second;
    public final String third;
    /**
     * Holds a String for action 1 and an ObservableEmitter for action 0; accept relies on the
     * action code to cast it back.
     */
    public final Object extra;

    /**
     * The fourth string goes into extra rather than into a field of its own.
     */
    public FavoriteSubItemConsumer(ExerciseModel exerciseModel, String str, String str2, String str3, String str4) {
        this.action = 1;
        this.model = exerciseModel;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.extra = str4;
    }

    /**
     * The emitter goes into extra, and the three strings go into first, second and third in order.
     */
    public FavoriteSubItemConsumer(BaseFavoriteVideoModel baseFavoriteVideoModel, ObservableEmitter observableEmitter, String str, String str2, String str3) {
        this.action = 0;
        this.model = baseFavoriteVideoModel;
        this.extra = observableEmitter;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                // The emitted value must be a SubItem here, whereas the other branch expects a
                // Throwable.
                BaseFavoriteVideoModel.onSubItemReceived((BaseFavoriteVideoModel) this.model, (ObservableEmitter) this.extra, this.first, this.second, this.third, (SubItem) obj);
                return;
            default:
                ExerciseModel.onFavoriteVideoError((ExerciseModel) this.model, this.first, this.second, this.third, (String) this.extra, (Throwable) obj);
                return;
        }
    }
}
