/*
 * Carries three non-null strings, which are compared field by field, as a data class does.
 */
package air.com.musclemotion.domain.model.launch_screen

data class LaunchScreenItemDomain(
    val title: String,
    val subtitle: String,
    val buttonText: String
)
