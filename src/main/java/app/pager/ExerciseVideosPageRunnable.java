package app.pager;

import air.com.musclemotion.view.fragments.BaseExercisesVideosFragment;

public final class ExerciseVideosPageRunnable implements Runnable {
    public final BaseExercisesVideosFragment fragment;

    public ExerciseVideosPageRunnable(BaseExercisesVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Starts the video before showing the description, both on the fragment.
        BaseExercisesVideosFragment.startVideo(fragment);
        BaseExercisesVideosFragment.showDescription(fragment);
    }
}
