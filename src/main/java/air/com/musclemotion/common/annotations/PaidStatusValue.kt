/*
 * Holds the paid status strings and maps them: one function steps a status up one tier, the other
 * turns a status, trial or not, into a plan label for events.
 */
package air.com.musclemotion.common.annotations

@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class PaidStatusValue {

    companion object {
        const val PRO = "pro"
        const val PRO_TRIAL = "Trial - pro"

        const val INDI = "indi"
        const val INDI_TRIAL = "Trial - indi"

        const val BUSINESS = "business"
        const val BUSINESS_TRIAL = "Trial - business"

        /**
         * Indi gives pro, pro gives business and business stays business; null or any other value,
         * trial strings included, gives indi.
         */
        @Suppress("SpellCheckingInspection")
        fun prepareHigherPaidStatus(paidStatusValue: String?): String =
                when (paidStatusValue) {
                    PRO -> BUSINESS
                    INDI -> PRO
                    BUSINESS -> BUSINESS
                    else -> INDI
                }

        /**
         * Each trial string gets the same label as its paid form; null or an unknown status gives
         * an empty string.
         */
        @Suppress("SpellCheckingInspection")
        fun preparePricingPlanStringForEvents(status: String?): String = when (status) {
            PRO -> "Pro"
            INDI -> "Individual"
            BUSINESS -> "Business"

            PRO_TRIAL -> "Pro"
            INDI_TRIAL -> "Individual"
            BUSINESS_TRIAL -> "Business"

            else -> ""
        }
    }

}
