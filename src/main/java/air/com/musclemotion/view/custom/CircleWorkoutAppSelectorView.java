/*
 * Supplies the radio-button style drawables that BaseWorkoutAppSelectorView uses for its selected
 * and unselected indicators. Every constructor passes straight through to the base class.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class CircleWorkoutAppSelectorView extends BaseWorkoutAppSelectorView {

    public CircleWorkoutAppSelectorView(Context context) {
        super(context);
    }

    public CircleWorkoutAppSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleWorkoutAppSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CircleWorkoutAppSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returned to the base class as a drawable resource id for the chosen state; the unselected
     * counterpart follows below.
     */
    @Override
    public int getSelectedIndicatorResource() {
        return R.drawable.plans_radio_button_selected;
    }

    @Override
    public int getUnselectedIndicatorResource() {
        return R.drawable.plans_radio_button_unselected;
    }
}
