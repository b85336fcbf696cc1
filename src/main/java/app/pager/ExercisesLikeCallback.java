/*
 * Receives a liked item from a result callback and passes it, cast to VideoItem, to the exercises
 * list presenter.
 */
package app.pager;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IAllExercisesThumbsPA;
import air.com.musclemotion.view.fragments.ExercisesListFragment;

public final class ExercisesLikeCallback implements ResultCallback {
    public final ExercisesListFragment fragment;

    public ExercisesLikeCallback(ExercisesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // Results that arrive after the presenter is gone are ignored. The result must be a
        // VideoItem, or the cast fails.
        if (fragment.getPresenter() != null) {
            ((IAllExercisesThumbsPA.VA) fragment.getPresenter()).onLikeClicked((VideoItem) result);
        }
    }
}
