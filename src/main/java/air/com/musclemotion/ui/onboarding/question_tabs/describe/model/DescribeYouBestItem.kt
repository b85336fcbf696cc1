/*
 * Holds one option row's id, title and icon resource ids, selection flag and type string.
 */
package air.com.musclemotion.ui.onboarding.question_tabs.describe.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DescribeYouBestItem(
    val id: Int,
    @StringRes val titleRes: Int,
    @DrawableRes val drawableRes: Int,
    val isSelected: Boolean = false,
    val type: String
)
