/*
 * Square selector that supplies the checked and unchecked box drawables BaseWorkoutSelector shows
 * in its indicator; all layout, attribute and color handling is inherited.
 */
package air.com.musclemotion.ui.custom.checkbox

import air.com.musclemotion.R

import android.content.Context
import android.util.AttributeSet

class SquareWorkoutSelector : BaseWorkoutSelector {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getSelectedDrawableRes(): Int {
        return R.drawable.ic_workouts_box_checked
    }

    override fun getUnselectedDrawableRes(): Int {
        return R.drawable.ic_workouts_box_unchecked
    }
}
