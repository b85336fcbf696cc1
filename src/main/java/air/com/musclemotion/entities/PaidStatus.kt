/*
 * Gson-mapped subscription status that derives analytics-style plan and billing labels and can be
 * restored from preferences.
 */
package air.com.musclemotion.entities

import air.com.musclemotion.App
import air.com.musclemotion.interfaces.PaidStatusValue

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaidStatus(
    var type: String?,
    @SerializedName("trainee_limit")
    var traineeLimit: Int?,
    var billing: String?
) {
    @Expose(serialize = false, deserialize = false)
    var isPremium = false
    val currentPlan: String
        get() = PaidStatusValue.preparePricingPlanStringForEvents(type)

    val currentSubscription: String
        get() = if (billing == BILLING_MONTHLY) {
            "monthly"
        } else if (billing == BILLING_YEARLY) {
            "yearly"
        } else {
            ""
        }

    companion object {
        @JvmStatic
        val BILLING_MONTHLY = "Monthly"
        @JvmStatic
        val BILLING_YEARLY = "Yearly"

        @JvmStatic
        fun getPaidStatus(): PaidStatus? {
            val isPremium = App.getApp().preferences.getBoolean("sp_premium", false)
            // When the premium flag is false, the stored JSON is never read. When the flag is true
            // but no JSON is stored, Gson returns null for the null string.
            if (isPremium) {
                val paidStatusString = App.getApp().preferences.getString("sp_paid_status", null)
                return Gson().fromJson(paidStatusString, PaidStatus::class.java)
            }
            return null
        }
    }
}
