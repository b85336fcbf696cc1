/*
 * Plugs ExercisesCorrectVideosPresenter into the shared exercise-videos fragment. It asks the
 * activity listener whether the VIDEOS page of the player pager may play, and passes a chosen
 * video id on to that listener.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.interfaces.presenter.IBaseExercisesVideosPA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.presenter.ExercisesCorrectVideosPresenter;
import air.com.musclemotion.view.adapters.ExercisePlayerPagerAdapter;

public class ExercisesCorrectVideosFragment extends BaseExercisesVideosFragment {

    @Override
    public IBaseExercisesVideosPA.VA createPresenter() {
        // Going through createVideosPresenter lets a subclass override that one method to supply
        // another presenter.
        return createVideosPresenter();
    }

    @Override
    public String getTagName() {
        return ExercisesCorrectVideosFragment.class.getSimpleName();
    }

    @Override
    public boolean isPlayerReady() {
        return activityListener.canPlayVideo(ExercisePlayerPagerAdapter.VIDEOS);
    }

    @Override
    public void onVideoSelected(String id) {
        activityListener.exerciseVideoSelected(id);
    }

    public IBaseExercisesVideosPA.VA createVideosPresenter() {
        return new ExercisesCorrectVideosPresenter(this);
    }
}
