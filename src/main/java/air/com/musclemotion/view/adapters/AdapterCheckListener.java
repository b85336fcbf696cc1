/*
 * Passes a checkbox's checked-state change to the static handler of one of two video adapters. The
 * type fixed at construction picks the adapter. The adapter, the video item and the type are kept
 * in final fields, so each listener instance serves one row and always reports the same item.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.entities.VideoItem;

import android.widget.CompoundButton;

public final class AdapterCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int adapterType;
    public final VideoAdapter adapter;
    public final VideoItem item;

    public AdapterCheckListener(VideoAdapter _adapter, VideoItem _item, int type) {
        adapterType = type;
        adapter = _adapter;
        item = _item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        // type 0 belongs to the workout exercises list, any other type to the exercise search
        switch (adapterType) {
            case 0:
                // The cast expects a type-0 listener to have been built with a
                // WorkoutExercisesItemsAdapter. Any other adapter class throws ClassCastException
                // here, and the same holds for the search adapter on other types.
                WorkoutExercisesItemsAdapter.onVideoCheckedChanged((WorkoutExercisesItemsAdapter) adapter, item, cb, isChecked);
                break;
            default:
                WorkoutSearchExercisesAdapter.onVideoCheckedChanged((WorkoutSearchExercisesAdapter) adapter, item, cb, isChecked);
                break;
        }
    }
}
