/*
 * Holds the store product ids and trainee limits for each plan tier, and sorts product id strings
 * into plan, billing period, trial length and subscription type. The companion functions need only
 * the id text and look for fixed substrings in it. The instance methods compare the id with the
 * configured fields instead. getSubscriptionTypeByProductId uses both kinds of check, and
 * getTraineeLimitByType maps the resulting type string back to a limit through the
 * subscription_type_* fields.
 */
package air.com.musclemotion.common.pricing.google_billing

import kotlin.text.Regex

/**
 * Id fields left null never match in the instance checks, because the productId passed in is
 * non-null. The subscription_type_* values are the strings that getSubscriptionTypeByProductId
 * returns and that getTraineeLimitByType expects.
 */
data class GoogleBillingProductsModel(
    var base_iap_onetime_id: String? = null,
    var base_iap_monthly_id: String? = null,
    var base_iap_yearly_id: String? = null,
    var indi_iap_monthly_id: String? = null,
    var indi_iap_yearly_id: String? = null,
    var pro_iap_monthly_id: String? = null,
    var pro_iap_yearly_id: String? = null,
    var business_iap_monthly_id: String? = null,
    var business_iap_yearly_id: String? = null,
    var subscription_type_indi: String = "indi",
    var subscription_type_pro: String = "pro",
    var subscription_type_business: String = "business",
    var trainee_limit_pro: String? = null,
    var trainee_limit_business: String? = null,
    var incentive_discount_iap_onetime_id: String? = null,
    var incentive_regular_iap_onetime_id: String? = null,
    var incentive_discount_iap_monthly_id: String? = null,
    var incentive_regular_iap_monthly_id: String? = null,
    var incentive_discount_iap_yearly_id: String? = null,
    var incentive_regular_iap_yearly_id: String? = null
) {

    /**
     * These helpers need no instance and judge the id only by its text, so they work even before
     * any ids are configured.
     */
    companion object {


        /**
         * Get free trial days by product id
         */
        fun getFreeTrialDays(productId: String): Int? {
            // Expects the id to contain "ft" and keeps everything from its first occurrence
            // onward, so "pro_month_ft7" becomes "ft7".
            var trialString = productId.substring(productId.indexOf("ft"))
            // Every run of non-digits is removed and all remaining digits are joined, so "ft7"
            // becomes "7" but "ft1x2" becomes "12".
            trialString = trialString.replace("\\D+".toRegex(), "")
            return try {
                // If no digits remain, the empty string fails to parse and the result is null. A
                // digit string too long for an Int also ends as null.
                trialString.trim { it <= ' ' }.toInt()
            } catch (nfe: NumberFormatException) {
                null
            }
        }


        /**
         * Check if the plan is a month subscription
         */
        fun isContainMonth(productId: String): Boolean {
            // A three-month id such as "pro_3month" contains "month" too, so this is also true for
            // it.
            return productId.contains("month")
        }

        /**
         * Check if the plan is a 3-month subscription
         */
        fun isContainThreeMonth(productId: String): Boolean {
            return productId.contains("3month")
        }

        /**
         * Check if the plan is a year subscription
         */
        fun isContainYear(productId: String): Boolean {
            return productId.contains("year")
        }

        /**
         * Check if the plan is a Individual subscription
         */
        fun isContainIndi(productId: String): Boolean {
            return productId.contains("indi")
        }

        /**
         * Check if the plan is a Pro subscription
         */
        fun isContainPro(productId: String): Boolean {
            // This is a plain substring test, so any id containing "pro" anywhere counts.
            return productId.contains("pro")
        }

        /**
         * Check if the plan is a Business subscription
         */
        fun isContainBusiness(productId: String): Boolean {
            // Only the prefix "bus" is required, so "business" and any other word starting with it
            // match.
            return productId.contains("bus")
        }

        /**
         * Check if the plan is a trial plan
         */
        fun isContainTrial(productId: String): Boolean {
            // The whole id must end in "ft" followed by one or two digits: "x_ft14" matches, while
            // "x_ft140" and "x_ft7_y" do not.
            return Regex("^.*ft\\d{1,2}\$").matches(productId)
        }

        /**
         * Get plan type name from product id
         */
        fun getPlanByProductId(productId: String): String {
            // The checks run in order indi, pro, business, so an id containing more than one of
            // these words takes the first match. An id with none of them gives "".
            return if (isContainIndi(productId))
                "Individual"
            else if (isContainPro(productId))
                "Pro"
            else if (isContainBusiness(productId))
                "Business"
            else
                ""
        }

        /**
         * Get subscription type name from product id
         */
        fun getSubscriptionByProductId(productId: String): String {
            // "3month" is tested before "month" because a three-month id also contains "month" and
            // would otherwise be labelled "Monthly".
            return if (isContainThreeMonth(productId))
                "3 Month"
            else if (isContainMonth(productId))
                "Monthly"
            else if (isContainYear(productId))
                "Yearly"
            else ""
        }
    }

    /**
     * Check if the product is a monthly subscription
     */
    fun isMonthlyProductId(productId: String) = productId == base_iap_monthly_id
            || productId == incentive_discount_iap_monthly_id
            || productId == incentive_regular_iap_monthly_id
            || productId == indi_iap_monthly_id
            || productId == pro_iap_monthly_id
            || productId == business_iap_monthly_id

    /**
     * Check if the product is a yearly subscription
     */
    fun isYearlyProductId(productId: String) = productId == base_iap_yearly_id
            || productId == incentive_discount_iap_yearly_id
            || productId == incentive_regular_iap_yearly_id
            || productId == indi_iap_yearly_id
            || productId == pro_iap_yearly_id
            || productId == business_iap_yearly_id

    /**
     * Check if the product is a one-time purchase (is not subscription)
     */
    fun isOnetimeProductId(productId: String) = productId == base_iap_onetime_id
            || productId == incentive_discount_iap_onetime_id
            || productId == incentive_regular_iap_onetime_id

    /**
     * Get subscription type by product id
     */
    fun getSubscriptionTypeByProductId(productId: String) = when {
        // The substring test comes first, so an id containing "indi" maps to indi even if it
        // equals a pro or business field. The field comparison catches configured ids that lack
        // the tier word.
        isContainIndi(productId) || productId == indi_iap_monthly_id || productId == indi_iap_yearly_id ->
            subscription_type_indi
        isContainPro(productId) || productId == pro_iap_monthly_id || productId == pro_iap_yearly_id ->
            subscription_type_pro
        isContainBusiness(productId) || productId == business_iap_monthly_id || productId == business_iap_yearly_id ->
            subscription_type_business
        else -> ""
    }

    /**
     * Get trainee limit by subscription type
     */
    fun getTraineeLimitByType(type: String?): String {
        // "2" is returned for any other type, including null, and for pro or business when its
        // limit field is null.
        val limitDefault = "2"
        val zero = "0"
        // When the pro limit is set it is returned at once; otherwise control falls through to the
        // business check and then to the default.
        if (type == subscription_type_pro) {
            trainee_limit_pro?.let {
                return it ?: zero
            }
        }
        if (type == subscription_type_business) {
            trainee_limit_business?.let {
                return it ?: zero
            }
        }
        return limitDefault
    }

    /**
     * Lists only the indi, pro and business ids, the two trainee limits and the incentive monthly
     * and yearly ids. The base ids, the one-time ids and the type names do not appear in the
     * output.
     */
    override fun toString(): String {
        return "indi_iap_monthly_id: $indi_iap_monthly_id, indi_iap_yearly_id: $indi_iap_yearly_id" +
                ", pro_iap_monthly_id: $pro_iap_monthly_id, pro_iap_yearly_id: $pro_iap_yearly_id" +
                ", business_iap_monthly_id: $business_iap_monthly_id, business_iap_yearly_id: $business_iap_yearly_id" +
                ", trainee_limit_pro: $trainee_limit_pro, trainee_limit_business: $trainee_limit_business" +
                ", incentive_discount_iap_monthly_id: $incentive_discount_iap_monthly_id" +
                ", incentive_regular_iap_monthly_id: $incentive_regular_iap_monthly_id" +
                ", incentive_discount_iap_yearly_id: $incentive_discount_iap_yearly_id" +
                ", incentive_regular_iap_yearly_id: $incentive_regular_iap_yearly_id"
    }

}
