/*
 * Gives the base exercise videos fragment its mistakes-video behaviour: selected video ids go to
 * the activity listener as mistake videos, and the presenter is built around this fragment.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.interfaces.presenter.IBaseExercisesVideosPA;
import air.com.musclemotion.presenter.ExercisesMistakesVideosPresenter;
import air.com.musclemotion.view.adapters.ExercisePlayerPagerAdapter;

public class ExercisesMistakesVideosFragment extends BaseExercisesVideosFragment {
    @Override
    public String getTagName() {
        return ExercisesMistakesVideosFragment.class.getSimpleName();
    }

    @Override
    public void onVideoSelected(String videoId) {
        activityListener.mistakeVideoSelected(videoId);
    }

    @Override
    public boolean isPlayerReady() {
        // Readiness is asked only for the MISTAKES page of the player pager, not for other pages.
        return activityListener.canPlayVideo(ExercisePlayerPagerAdapter.MISTAKES);
    }

    @Override
    public IBaseExercisesVideosPA.VA createPresenter() {
        return new ExercisesMistakesVideosPresenter(this);
    }
}
