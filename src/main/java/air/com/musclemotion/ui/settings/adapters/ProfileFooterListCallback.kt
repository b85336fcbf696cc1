/*
 * Receives footer row clicks: log-out, and social icons by key string.
 */
package air.com.musclemotion.ui.settings.adapters

interface ProfileFooterListCallback {
    fun onLogOutClick()
    fun onSocialClick(type: String)
}
