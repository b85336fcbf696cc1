/*
 * Declares four plan constants; ordinals follow this order, THREE_YEARS first.
 */
package air.com.musclemotion.common.pricing

enum class PlanType {
    THREE_YEARS,
    YEARLY,
    MONTHLY,
    ONETIME
}
