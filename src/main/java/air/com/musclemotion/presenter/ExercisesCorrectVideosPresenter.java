/*
 * Supplies the asset's correct-videos list to BaseExercisesVideosPresenter. The asset must be
 * non-null, and the returned list may be null.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.Video;
import air.com.musclemotion.interfaces.view.IBaseExercisesVideosVA;

import androidx.annotation.Nullable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExercisesCorrectVideosPresenter extends BaseExercisesVideosPresenter {

    public ExercisesCorrectVideosPresenter(@NotNull IBaseExercisesVideosVA view) {
        super(view);
    }

    @Override
    @Nullable
    public List<Video> getExerciseVideos(AssetExtendedEJ asset) {
        return asset.getCorrectVideos();
    }
}
