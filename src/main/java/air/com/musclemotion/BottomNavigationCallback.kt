/*
 * Declares a contract that lets a caller get, hide, show and change the elevation of a bottom
 * navigation bar.
 */
package air.com.musclemotion

import com.google.android.material.bottomnavigation.BottomNavigationView

interface BottomNavigationCallback {

    fun getBottomNavigation(): BottomNavigationView
    fun hideBottomNavigation()
    fun showBottomNavigation()
    fun changeElevation(value: Float)
}
