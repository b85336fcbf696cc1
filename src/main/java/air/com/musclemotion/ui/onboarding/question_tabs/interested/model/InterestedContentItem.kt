/*
 * Plain value holding one selectable choice's id, title string resource, selection flag and type.
 */
package air.com.musclemotion.ui.onboarding.question_tabs.interested.model

import androidx.annotation.StringRes

data class InterestedContentItem (
    val id: Int,
    @StringRes val titleRes: Int,
    val isSelected: Boolean = false,
    val type: String
)
