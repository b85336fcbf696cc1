/*
 * Round selector that supplies the selected and unselected radio-button drawables
 * BaseWorkoutSelector shows in its indicator; all layout, attribute and color handling is
 * inherited.
 */
package air.com.musclemotion.ui.custom.checkbox

import air.com.musclemotion.R

import android.content.Context
import android.util.AttributeSet

class CircleWorkoutSelector : BaseWorkoutSelector {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getSelectedDrawableRes(): Int {
        return R.drawable.plans_radio_button_selected
    }

    override fun getUnselectedDrawableRes(): Int {
        return R.drawable.plans_radio_button_unselected
    }
}
