/*
 * Navigation option block that pops the back stack down to the splash destination, keeping the
 * splash fragment itself since inclusive is false.
 */
package air.com.musclemotion.ui.theory.video.player

import air.com.musclemotion.R
import androidx.navigation.NavOptionsBuilder

/**
 * remove fragments from back stack
 */
object SplashNavOptions: (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.apply {
            popUpTo(R.id.SplashFragment) {
                inclusive = false
            }
        }
    }
}
