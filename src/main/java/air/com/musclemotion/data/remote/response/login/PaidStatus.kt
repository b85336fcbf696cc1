/*
 * Holds a plan's type, trainee limit and billing period from the paidStatus JSON object, and
 * derives display text from them on each read.
 */
package air.com.musclemotion.data.remote.response.login

import air.com.musclemotion.common.annotations.PaidStatusValue
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isPremium is a var defaulting to false, so callers can set it after parsing.
 */
data class PaidStatus(
        val type: String,

        @SerializedName("trainee_limit")
        val traineeLimit: Int,

        val billing: String,

        @Expose(serialize = false, deserialize = false)
        var isPremium: Boolean = false
) {
    val currentPlan: String
        get() = PaidStatusValue.preparePricingPlanStringForEvents(type)

    /**
     * Returns the text of the matching constant; any other billing value, e.g. "Weekly", gives an
     * empty string.
     */
    val currentSubscription: String
        get() = when (billing) {
            BILLING_MONTHLY -> "Monthly"
            BILLING_YEARLY -> "Yearly"
            BILLING_THREE_MONTH -> "3 Month"
            BILLING_THREE_YEARS -> "3 Years"
            else -> ""
        }

    companion object {
        @JvmStatic
        val BILLING_MONTHLY = "Monthly"
        @JvmStatic
        val BILLING_YEARLY = "Yearly"
        @JvmStatic
        val BILLING_THREE_MONTH = "3 Month"
        @JvmStatic
        val BILLING_THREE_YEARS = "3 Years"
    }
}
