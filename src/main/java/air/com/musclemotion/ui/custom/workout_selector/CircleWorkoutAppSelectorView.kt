/*
 * Fixes the base selector's indicator to a pair of radio-button drawables. Both overrides are
 * final, so subclasses can change the layout and views but keep this indicator.
 */
package air.com.musclemotion.ui.custom.workout_selector

import air.com.musclemotion.R

import android.content.Context
import android.util.AttributeSet

open class CircleWorkoutAppSelectorView : BaseWorkoutAppSelectorView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    final override fun getSelectedDrawableRes(): Int = R.drawable.plans_radio_button_selected

    final override fun getUnselectedDrawableRes(): Int = R.drawable.plans_radio_button_unselected
}
