/*
 * A Callable whose call returns the result of one of three static favorite-video methods. It
 * chooses the method by the action code and passes the stored model and the four strings in the
 * order received. The model is stored as BaseModel and cast back, so the code must match the
 * model's real class.
 */
package air.com.musclemotion.model;

import java.util.concurrent.Callable;

// Runs the favorite-video call selected by action with the four given values.
public final class FavoriteVideoCallable implements Callable {
    public final int action;
    /**
     * Must be a BaseFavoriteVideoModel for codes 0 and 1 and an ExerciseModel for any other code,
     * or call throws ClassCastException.
     */
    public final BaseModel model;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public FavoriteVideoCallable(BaseModel baseModel, String str, String str2, String str3, String str4, int i) {
        this.action = i;
        this.model = baseModel;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
    }

    @Override
    public final Object call() {
        switch (this.action) {
            case 0:
                return BaseFavoriteVideoModel.addToFavoritesCall((BaseFavoriteVideoModel) this.model, this.first, this.second, this.third, this.fourth);
            case 1:
                return BaseFavoriteVideoModel.removeFromFavoritesCall((BaseFavoriteVideoModel) this.model, this.first, this.second, this.third, this.fourth);
            // Every code other than 0 and 1 lands here.
            default:
                return ExerciseModel.favoriteVideoCall((ExerciseModel) this.model, this.first, this.second, this.third, this.fourth);
        }
    }
}
