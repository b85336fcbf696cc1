/*
 * Plain data class describing a plan offer: event tokens, Android product ids, payment URLs and
 * pages in full and discounted forms, plus price text.
 */
package air.com.musclemotion.common.pricing.google_billing

import com.google.firebase.database.IgnoreExtraProperties

/**
 * Database keys not declared here are skipped when reading, and every field defaults to null so
 * Firebase can build the object without arguments.
 */
@IgnoreExtraProperties
data class PlanIncentive(

    val adjust_discount_event_token: String? = null,

    val adjust_full_event_token: String? = null,

    val android_discount_product_id: String? = null,

    val android_product_id: String? = null,

    val android_discount_payment_url: String? = null,

    val android_discount_payment_webview_page: String? = null,

    val android_payment_url: String? = null,

    val android_payment_webview_page: String? = null,

    val billing_period: String? = null,

    val discount_instead_price: String? = null,

    val discount_price: String? = null,

    val full_price: String? = null,

    val title: String? = null



)
