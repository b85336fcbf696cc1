/*
 * Turns a nullable paid status into the profile's plan display, showing paid details for three
 * known types and free-version text otherwise.
 */
package air.com.musclemotion.ui.settings

import air.com.musclemotion.R
import air.com.musclemotion.data.remote.response.login.PaidStatus
import kotlinx.coroutines.flow.FlowCollector

class PaidStatusCollector(
    private val fragment: ProfileFragment
) : FlowCollector<PaidStatus?> {

    override suspend fun emit(value: PaidStatus?) {
        var hasStatus = value != null
        // A null status or an unmatched type falls to the else branch, which clears hasStatus and
        // picks the free label.
        val statusText = when (value?.type) {
            "business" -> fragment.getString(R.string.professional_business)
            "pro" -> fragment.getString(R.string.professional_pro)
            "indi" -> fragment.getString(R.string.individual)
            else -> {
                hasStatus = false
                fragment.getString(R.string.free_version)
            }
        }
        // The null check also lets value be smart-cast, and the free branch always passes "0" as
        // the trainee limit.
        if (hasStatus && value != null) {
            fragment.showPaidStatusInfo(
                statusText,
                value.billing,
                value.traineeLimit.toString()
            )
        } else {
            fragment.showFreeStatusInfo(statusText, "0")
        }
    }
}
