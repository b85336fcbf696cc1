/*
 * Shows the subscription info group when a PaidStatus is present and hides it otherwise, then
 * passes the value to the fragment even when it is null.
 */
package air.com.musclemotion.ui.settings.my_profile

import air.com.musclemotion.data.remote.response.login.PaidStatus
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class PaidStatusCollector(
    private val fragment: MyProfileFragment
) : FlowCollector<PaidStatus?> {

    override suspend fun emit(paidStatus: PaidStatus?) {
        fragment.binding.groupSubscriptionInfo.visibility = if (paidStatus != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
        fragment.showUserSubscriptionInfo(paidStatus)
    }
}
