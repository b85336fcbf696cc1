/*
 * Passes each non-null UserProfileDomain from a flow to updateUiByUserData. Null emissions leave
 * the UI unchanged.
 */
package air.com.musclemotion.ui.settings.my_profile

import air.com.musclemotion.domain.model.profile.UserProfileDomain
import kotlinx.coroutines.flow.FlowCollector

internal class UserProfileCollector(
    private val fragment: MyProfileFragment
) : FlowCollector<UserProfileDomain?> {

    override suspend fun emit(userProfile: UserProfileDomain?) {
        userProfile?.let {
            fragment.updateUiByUserData(it)
        }
    }
}
