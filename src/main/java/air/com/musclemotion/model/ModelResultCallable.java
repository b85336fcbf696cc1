package air.com.musclemotion.model;

import java.util.concurrent.Callable;

/**
 * The model is cast to the loader's class for the chosen mode, so a mismatch throws
 * ClassCastException. Mode 5 and above load folders.
 */
public final class ModelResultCallable implements Callable {
    public final BaseModel model;
    public final int mode;

    public ModelResultCallable(final BaseModel model, final int mode) {
        this.mode = mode;
        this.model = model;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                return BaseFavoriteVideoModel.loadFavoriteVideos((BaseFavoriteVideoModel) model);
            case 1:
                return BaseFavoritesModel.loadFavorites((BaseFavoritesModel) model);
            case 2:
                return BaseLanguageModel.loadLanguages((BaseLanguageModel) model);
            case 3:
                return BaseProfileModel.loadProfile((BaseProfileModel) model);
            case 4:
                return ExercisesListFavoritesForWorkoutModel.loadFavoriteExercises((ExercisesListFavoritesForWorkoutModel) model);
            default:
                return MyFoldersModel.loadFolders((MyFoldersModel) model);
        }
    }
}
