/*
 * Bundles analytics values tied to iapScreen, such as sale, entry point, lock type, home screen
 * section and tapped item; every field is nullable, so callers can leave unknown values null.
 */
package air.com.musclemotion.domain.model.analytic

import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.HomeScreenSection

data class MixpanelIapProperty(
    val iapScreen: String?,
    val sale: String?,
    val upgrade: Boolean?,
    val entryPoint: AnalyticsEntryPoints?,
    val itemLockType: AnalyticsItemType?,
    val bannerAttempt: Int?,
    val itemLockEntryPoint: AnalyticsEntryPoints?,
    val homeScreenSection: HomeScreenSection?,
    val itemId: String?,
    val itemName: String?,
    val buttonText: String?
)
