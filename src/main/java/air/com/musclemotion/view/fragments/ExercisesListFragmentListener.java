/*
 * Adapts one ExercisesListFragment to three callback interfaces at once, so the same object can be
 * given to a VideoAdapter for theory and locked-item taps and registered as an activity-result
 * callback. Each callback passes its argument to a static method on the fragment.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.adapters.VideoAdapter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ExercisesListFragmentListener implements VideoAdapter.TheoryClickListener, VideoAdapter.LockedItemClickListener, ActivityResultCallback {
    public final ExercisesListFragment fragment;

    public ExercisesListFragmentListener(ExercisesListFragment exercisesListFragment) {
        this.fragment = exercisesListFragment;
    }

    @Override
    public final void onLockedClick(VideoItem videoItem) {
        ExercisesListFragment.forwardTrackClick(this.fragment, videoItem);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The callback interface is used raw, so the result arrives as Object and is cast;
        // registering this listener for a contract whose output is not an ActivityResult throws
        // ClassCastException here.
        ExercisesListFragment.forwardActivityResult(this.fragment, (ActivityResult) obj);
    }

    @Override
    public final void onTheoryClick(VideoItem videoItem) {
        ExercisesListFragment.forwardItemClick(this.fragment, videoItem);
    }
}
