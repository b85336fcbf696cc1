/*
 * Gives BaseWorkoutAppSelectorView its three hooks, a layout and a checked/unchecked box drawable
 * pair, and passes all three constructors, with their nullable context, straight through.
 */
package air.com.musclemotion.ui.custom.workout_selector

import air.com.musclemotion.R

import android.content.Context
import android.util.AttributeSet

/**
 * Box-style selector of a set's optional fields (repetitions, loads, time, distance, text).
 */
class SetItemOptionSelectorView : BaseWorkoutAppSelectorView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Paired with the unchecked drawable below to give the selected and unselected looks.
     */
    override fun getSelectedDrawableRes(): Int = R.drawable.ic_workouts_box_checked

    override fun getUnselectedDrawableRes(): Int = R.drawable.ic_workouts_box_unchecked

    override fun getLayoutRes() = R.layout.set_item_option_selector_view
}
