/*
 * Describes one pricing feature row and derives its text color, size, style and icon from its type
 * string and cross-icon flag. Factory methods build common and margin rows, and other types such
 * as bold, normal or go_pro_button arrive through the constructor.
 */
package air.com.musclemotion.common.pricing

import air.com.musclemotion.R
import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

data class FeatureModel(
        val text: String = "",
        var showCrossIcon: Boolean = false,
        val button_title: String? = null,
        @Transient
        val type: String = "") {

   companion object {
       /**
        * A common row carries only text, so the cross icon stays off and the button title stays
        * null.
        */
       fun createCommonFeatureModel(text: String): FeatureModel {
           return FeatureModel(
                   text = text,
                   type = COMMON
           )
       }

       /**
        * A margin row has empty text and falls to the smallest text size and the check mark icon.
        */
       fun createMarginFeatureModel(): FeatureModel {
           return FeatureModel(
                   type = MARGIN
           )
       }


       const val COMMON = "common"
       const val BOLD = "bold"
       const val NORMAL = "normal"
       const val MARGIN = "margin"
       const val go_pro_button = "go_pro_button"
   }


    /**
     * Rows showing the cross icon use the billed text color, and all others use white.
     */
    val colorRes @ColorRes get() =  if (showCrossIcon) R.color.billed_text else R.color.white

    /**
     * Bold gives the largest size and normal the middle one, while any other type, common and
     * margin included, gives the smallest.
     */
    val textSize @DimenRes get() = when (type) {
        BOLD -> R.dimen.plan_feature_max_size
        NORMAL -> R.dimen.plan_feature_mid_size
        else -> R.dimen.plan_feature_min_size
    }

    val textStyle get() = when (type) {
        BOLD -> Typeface.BOLD
        else -> Typeface.NORMAL
    }

    /**
     * Only common rows get the circle; every other type, bold included, gets the check mark.
     */
    val imageRes @DrawableRes get() = if (type == COMMON) R.drawable.pricing_feature_circle else R.drawable.ic_check_mark

    val isGoProButton get() = go_pro_button == type
}
