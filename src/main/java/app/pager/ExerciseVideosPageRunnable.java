package app.pager;

import air.com.musclemotion.view.fragments.BaseExercisesVideosFragment;
import air.com.musclemotion.view.fragments.BaseExercisesVideosFragment$1;

public final class ExerciseVideosPageRunnable implements Runnable {
    public final BaseExercisesVideosFragment$1 pageListener;

    public ExerciseVideosPageRunnable(BaseExercisesVideosFragment$1 pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void run() {
        // Starts the video before showing the description, both on the fragment held in
        // pageListener.this$0.
        BaseExercisesVideosFragment.startVideo(pageListener.this$0);
        BaseExercisesVideosFragment.showDescription(pageListener.this$0);
    }
}
