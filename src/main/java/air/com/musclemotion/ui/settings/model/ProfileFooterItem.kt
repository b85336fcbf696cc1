/*
 * Models the profile footer rows: a text line with optional QA version text, a log-out button
 * labelled by a string resource, and one social links row. Each row passes an integer id and a
 * type string to the base class.
 */
package air.com.musclemotion.ui.settings.model

import androidx.annotation.StringRes

sealed class ProfileFooterItem(val id: Int, val type: String) {

    data class Text(
        val itemId: Int,
        val text: String,
        val itemType: String,
        val qaVersionText: String? = null,
    ) : ProfileFooterItem(itemId, itemType)

    data class ButtonLogOut(val itemId: Int, @StringRes val textRes: Int, val itemType: String) :
        ProfileFooterItem(itemId, itemType)

    /**
     * A single fixed row that takes its id and type from the companion constants, with one string
     * key for each social network.
     */
    object SocialItems : ProfileFooterItem(SOCIAL_ITEMS_ID, TYPE_SOCIAL_ITEMS) {
        const val SOCIAL_FACEBOOK = "social_facebook"
        const val SOCIAL_YOUTUBE = "social_youtube"
        const val SOCIAL_INSTAGRAM = "social_instagram"
        const val SOCIAL_PINTEREST = "social_pinterest"
    }

    companion object {
        const val TYPE_LOG_OUT: String = "type_log_out"
        const val TYPE_VERSION: String = "type_version"
        const val TYPE_SOCIAL_ITEMS: String = "type_social_items"
        const val SOCIAL_ITEMS_ID: Int = 0
    }
}
