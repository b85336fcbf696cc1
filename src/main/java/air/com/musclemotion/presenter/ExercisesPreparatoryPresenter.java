/*
 * Shows an exercise's preparatory videos by reusing the correct-videos presenter. It returns the
 * preparatory list and first passes that list to the view through typesTheoryId. Saved pager
 * positions are pushed to the view after the base class records them.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.Video;
import air.com.musclemotion.interfaces.presenter.IBaseExercisesPreparatoryPA;
import air.com.musclemotion.interfaces.view.IBaseExercisesPreparatoryVA;

import androidx.annotation.Nullable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExercisesPreparatoryPresenter extends ExercisesCorrectVideosPresenter implements IBaseExercisesPreparatoryPA.MA, IBaseExercisesPreparatoryPA.VA {

    public ExercisesPreparatoryPresenter(@NotNull IBaseExercisesPreparatoryVA view) {
        super(view);
    }

    @Override
    @Nullable
    public List<Video> getExerciseVideos(AssetExtendedEJ asset) {
        // Runs on every call, so the view receives the list, even a null one, each time videos are
        // requested.
        this.getTypes(asset.getPreparatoryExercises());
        return asset.getPreparatoryExercises();
    }

    @Override
    @Nullable
    public IBaseExercisesPreparatoryVA getView() {
        // The cast relies on the view given to the constructor, which is typed
        // IBaseExercisesPreparatoryVA.
        return (IBaseExercisesPreparatoryVA) super.getView();
    }

    public void getPositionVievPager(int position) {
        if (getView() != null) {
            getView().setPagerSavedPosition(position);
        }
    }

    @Override
    public void setPagerSavedPosition(int position) {
        super.setPagerSavedPosition(position);
        getPositionVievPager(position);
    }

    private void getTypes(List<Video> list) {
        if (getView() != null) {
            getView().typesTheoryId(list);
        }
    }
}
