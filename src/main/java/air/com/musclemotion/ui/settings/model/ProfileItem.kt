/*
 * Models the rows of the Profile settings list as a sealed hierarchy, so a `when` over ProfileItem
 * can cover every row kind; each subclass passes its itemId up as the shared id.
 */
package air.com.musclemotion.ui.settings.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Sealed class for all items of the 'Profile' Settings screen.
 */
sealed class ProfileItem(val id: Int) {

    /**
     * A header carries only an id and a title, with no type.
     */
    data class Header(
        val itemId: Int,
        @StringRes val titleRes: Int
    ) : ProfileItem(itemId)

    data class Item(
        val itemId: Int,
        @StringRes val titleRes: Int,
        val type: String,
        @DrawableRes val drawableRes: Int? = null
    ) : ProfileItem(itemId)

    /**
     * Adds an optional textBanner to the fields of Item; both drawableRes and textBanner are null
     * when omitted.
     */
    data class ItemPricing(
        val itemId: Int,
        @StringRes val titleRes: Int,
        val type: String,
        @DrawableRes val drawableRes: Int? = null,
        val textBanner: String? = null
    ) : ProfileItem(itemId)

    /**
     * String keys, one per row kind; nothing in this class ties them to the type field, so any
     * string is accepted there.
     */
    companion object {
        const val MY_PROFILE = "my_profile"
        const val CONTENT_PREFERENCES = "content_preferences"
        const val FAQ_AND_SUPPORT = "faq_and_support"
        const val INVITE_FRIENDS = "invite_friends"
        const val RATE_US = "rate_us"
        const val MORE_APPS = "more_apps"
        const val ABOUT_US = "about_us"
        const val PRIVACY_POLICY = "privacy_policy"
        const val TERMS_AND_CONDITIONS = "terms_and_conditions"
        const val PRICING = "pricing"
    }
}
