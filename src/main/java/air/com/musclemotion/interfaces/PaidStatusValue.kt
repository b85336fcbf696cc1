package air.com.musclemotion.interfaces

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Contains constants for paid status values.
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class PaidStatusValue {
    companion object {
        const val BUSINESS = "business"
        const val PRO = "pro"
        /**
         * Lowest tier. prepareHigherPaidStatus returns it for null or any unknown value, so null
         * gives "indi".
         */
        const val INDI = "indi"

        /**
         * Returns the next higher paid status; "business" stays the highest.
         */
        fun prepareHigherPaidStatus(paidStatusValue: String?) = when (paidStatusValue) {
            "business" -> "business"
            "pro" -> "business"
            "indi" -> "pro"
            else -> "indi"
        }

        /**
         * The plan's name for analytics; a trial counts as its plan. Null or unknown gives "".
         */
        fun preparePricingPlanStringForEvents(status: String?) = when (status) {
            PRO, "Trial - pro" -> "Pro"
            INDI, "Trial - indi" -> "Individual"
            BUSINESS, "Trial - business" -> "Business"
            else -> ""
        }
    }
}
