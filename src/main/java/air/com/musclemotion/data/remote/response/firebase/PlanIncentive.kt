/*
 * Maps a plan's purchase settings read from Firebase Realtime Database: event tokens, product ids,
 * payment pages and prices, mostly in full and discount pairs.
 */
package air.com.musclemotion.data.remote.response.firebase

import com.google.firebase.database.IgnoreExtraProperties

/**
 * Property names stay in snake_case because Firebase matches them to database keys by name, and
 * keys with no matching property are skipped.
 */
@IgnoreExtraProperties
data class PlanIncentive(
    var adjust_discount_event_token: String? = null,
    var adjust_full_event_token: String? = null,
    var android_discount_product_id: String? = null,
    var android_product_id: String? = null,
    var android_discount_payment_url: String? = null,
    var android_discount_payment_webview_page: String? = null,
    var android_payment_url: String? = null,
    var android_payment_webview_page: String? = null,
    var billing_period: String? = null,
    var discount_instead_price: String? = null,
    var discount_price: String? = null,
    var full_price: String? = null,
    var title: String? = null,
)
