/*
 * Groups six required, non-null LaunchScreenItemDomain values, and as a data class it compares and
 * copies all six.
 */
package air.com.musclemotion.domain.model.launch_screen

data class LaunchScreenDataDomain(
    val en: LaunchScreenItemDomain,
    val de: LaunchScreenItemDomain,
    val ru: LaunchScreenItemDomain,
    val es: LaunchScreenItemDomain,
    val pt: LaunchScreenItemDomain,
    val ko: LaunchScreenItemDomain,
)
