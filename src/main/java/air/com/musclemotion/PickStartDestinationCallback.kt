/*
 * Lets a screen ask its host to choose where navigation goes after the splash screen.
 */
package air.com.musclemotion

interface PickStartDestinationCallback {
    fun pickStartDestinationFromSplash(isFirstLaunch: Boolean)
}
