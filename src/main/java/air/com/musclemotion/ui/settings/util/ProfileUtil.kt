/*
 * Supplies the fixed data behind the profile settings screen. It holds the ordered menu entries,
 * the footer entries and an empty FAQ list, and it resolves a social link from a type key. Every
 * list is built fresh on each call from string and drawable resources, and nothing is shared
 * between calls except the constant default links.
 */
package air.com.musclemotion.ui.settings.util

import air.com.musclemotion.R
import air.com.musclemotion.data.remote.response.firebase.FollowInviteLinks
import air.com.musclemotion.ui.settings.faq.model.FaqItem
import air.com.musclemotion.ui.settings.model.ProfileFooterItem
import air.com.musclemotion.ui.settings.model.ProfileItem

object ProfileUtil {

    /**
     * These defaults are returned by prepareSocialUrl whenever the matching remote link is null or
     * empty.
     */
    const val DEFAULT_FACEBOOK_LINK = "https://www.facebook.com/exampleapp"
    const val DEFAULT_INSTAGRAM_LINK = "https://www.instagram.com/exampleapp/"
    const val DEFAULT_PINTEREST_LINK = "https://www.pinterest.com/exampleapp/pins/"
    const val DEFAULT_YOUTUBE_LINK = "https://www.youtube.com/c/exampleapp"

    // Falls back to the default link when the remote one is missing or empty.
    fun prepareSocialUrl(type: String, inviteLinks: FollowInviteLinks): String? {
        // Facebook reads the nested web field through a safe call followed by a plain let. If
        // facebook itself is null, the lambda still runs with null and yields
        // DEFAULT_FACEBOOK_LINK. Any type string other than the four social keys returns null.
        return when (type) {
            "social_instagram" -> inviteLinks.instagram.let { if (it.isNullOrEmpty()) DEFAULT_INSTAGRAM_LINK else it }
            "social_facebook" -> inviteLinks.facebook?.web.let { if (it.isNullOrEmpty()) DEFAULT_FACEBOOK_LINK else it }
            "social_pinterest" -> inviteLinks.pinterest.let { if (it.isNullOrEmpty()) DEFAULT_PINTEREST_LINK else it }
            "social_youtube" -> inviteLinks.youtube.let { if (it.isNullOrEmpty()) DEFAULT_YOUTUBE_LINK else it }
            else -> null
        }
    }

    /**
     * List order is display order, and each Header comes before the entries of its group. Only the
     * pricing entry receives pricingBannerText, which is null unless the caller passes a value.
     */
    fun getProfileItems(pricingBannerText: String? = null) = listOf(
        ProfileItem.Header(R.string.profile_setup, R.string.profile_setup),
        ProfileItem.Item(R.string.my_profile, R.string.my_profile, "my_profile", R.drawable.ic_my_profile),
        ProfileItem.Item(R.string.content_preferences, R.string.content_preferences, "content_preferences", R.drawable.ic_profile_content_preferences),
        ProfileItem.ItemPricing(R.string.pricing, R.string.pricing, "pricing", R.drawable.ic_pricing, pricingBannerText),
        ProfileItem.Header(R.string.about, R.string.about),
        ProfileItem.Item(R.string.about_us, R.string.about_us, "about_us", R.drawable.ic_profile_about_us),
        ProfileItem.Item(R.string.more_apps, R.string.more_apps, "more_apps", R.drawable.ic_more_apps),
        ProfileItem.Item(R.string.invite_friends, R.string.invite_friends, "invite_friends", R.drawable.ic_invite_friends),
        ProfileItem.Item(R.string.rate_us, R.string.rate_us, "rate_us", R.drawable.ic_rate_us),
        ProfileItem.Header(R.string.support, R.string.support),
        ProfileItem.Item(R.string.faq_and_support, R.string.faq_and_support, "faq_and_support", R.drawable.ic_faq),
        ProfileItem.Header(R.string.other, R.string.other),
        ProfileItem.Item(R.string.terms_and_conditions, R.string.terms_and_conditions, "terms_and_conditions", R.drawable.ic_terms_conditions),
        ProfileItem.Item(R.string.privacy_policy, R.string.privacy_policy, "privacy_policy", R.drawable.ic_privacy_policy)
    )

    /**
     * The footer has three entries in a fixed order: log out, the social block, then version text.
     * The version text starts with an empty string value.
     */
    fun getFooterItems() = listOf(
        ProfileFooterItem.ButtonLogOut(R.string.log_out, R.string.log_out, "type_log_out"),
        ProfileFooterItem.SocialItems,
        ProfileFooterItem.Text(R.string.version, "", "type_version")
    )

    /**
     * This always returns an empty list.
     */
    fun getFaqList(): List<FaqItem> = emptyList()

}
