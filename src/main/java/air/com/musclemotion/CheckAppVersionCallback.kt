/*
 * Declares a single no-argument hook for requesting an app version check.
 */
package air.com.musclemotion

interface CheckAppVersionCallback {

    fun checkAppVersion()
}
