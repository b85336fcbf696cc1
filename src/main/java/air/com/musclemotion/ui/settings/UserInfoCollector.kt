/*
 * Fills the profile form from a nullable user profile, hiding password controls for a "Guest"
 * email and showing the expiry date only for paid users; null is ignored.
 */
package air.com.musclemotion.ui.settings

import android.view.View
import air.com.musclemotion.domain.model.profile.UserProfileDomain
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(
    private val fragment: ProfileFragment
) : FlowCollector<UserProfileDomain?> {

    override suspend fun emit(value: UserProfileDomain?) {
        if (value != null) {
            // Only an exact "Guest" email hides the password icon, line4 and forgot link, and this
            // code never makes them visible again.
            if (!value.email.isNullOrEmpty() && value.email == "Guest") {
                fragment.binding.passwordIcon.visibility = View.GONE
                fragment.binding.line4.visibility = View.GONE
                fragment.binding.forgotLabel.visibility = View.GONE
            }
            // A null or empty name or email is written as a single space, not left blank.
            if (value.name.isNullOrEmpty()) {
                fragment.binding.nameInput.setText(" ")
            } else {
                fragment.binding.nameInput.setText(value.name)
            }
            if (value.email.isNullOrEmpty()) {
                fragment.binding.emailInput.setText(" ")
            } else {
                fragment.binding.emailInput.setText(value.email)
            }
            if (value.isPaid) {
                fragment.showExpiryDate(value.expiryDate)
            }
        }
    }
}
