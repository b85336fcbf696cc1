/*
 * Navigation option block that pops the back stack down to the welcome graph, keeping that graph's
 * own entry since inclusive is false.
 */
package air.com.musclemotion.ui.theory.video.player

import androidx.navigation.NavOptionsBuilder
import air.com.musclemotion.R

/**
 * remove fragments from back stack
 */
object WelcomeNavOptions: (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.apply {
            popUpTo(R.id.welcome_nav_graph) {
                inclusive = false
            }
        }
    }
}
