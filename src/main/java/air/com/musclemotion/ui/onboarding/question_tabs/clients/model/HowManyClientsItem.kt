/*
 * One selectable answer row: its id, title and icon resources, selection state and a value string.
 */
package air.com.musclemotion.ui.onboarding.question_tabs.clients.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class HowManyClientsItem(
    val id: Int,
    @StringRes val titleRes: Int,
    @DrawableRes val drawableRes: Int,
    val isSelected: Boolean = false,
    val value: String
)
