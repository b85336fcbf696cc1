/*
 * One purpose option: an id, string and drawable resource IDs for display, a selection flag
 * defaulting to false, and a type label.
 */
package air.com.musclemotion.ui.onboarding.question_tabs.purpose.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PurposeToUseAppItem(
    val id: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val drawableRes: Int,
    val isSelected: Boolean = false,
    val type: String
)
