/*
 * Workout selector that sets its selected and unselected indicators to the checked and unchecked
 * box drawables; its four constructors pass their arguments on to BaseWorkoutAppSelectorView
 * unchanged.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class SquareWorkoutAppSelectorView extends BaseWorkoutAppSelectorView {

    public SquareWorkoutAppSelectorView(Context context) {
        super(context);
    }

    public SquareWorkoutAppSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareWorkoutAppSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareWorkoutAppSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Both indicator overrides are final, so subclasses such as SetItemOptionSelectorView can
     * change their layout but not these drawables.
     */
    @Override
    public final int getSelectedIndicatorResource() {
        return R.drawable.ic_workouts_box_checked;
    }

    @Override
    public final int getUnselectedIndicatorResource() {
        return R.drawable.ic_workouts_box_unchecked;
    }
}
