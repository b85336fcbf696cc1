/*
 * Mutable holder of a close count, a last-closed time and five optional strings.
 */
package air.com.musclemotion.domain.model.positive_experience

/**
 * Only closeCount and lastClosedTime must be passed; every string field defaults to null.
 */
data class SubscriptionConfig(
    var closeCount: Int,
    var lastClosedTime: Long,
    var triggerValue: String? = null,
    var entryPointValue: String? = null,
    var itemLockTypeValue: String? = null,
    var itemLockEntryPointValue: String? = null,
    var homeScreenSectionValue: String? = null
)
