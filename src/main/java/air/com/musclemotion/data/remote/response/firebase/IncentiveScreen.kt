/*
 * Holds incentive screen data from Firebase: a list of options, one incentive per plan length, and
 * attempt settings.
 */
package air.com.musclemotion.data.remote.response.firebase

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class IncentiveScreen(
    var options: MutableList<Option> = ArrayList(),
    var monthly: PlanIncentive? = null,
    var annual: PlanIncentive? = null,
    var threeYears: PlanIncentive? = null,
    var onetime: PlanIncentive? = null,
    var attempts: Attempts? = null
)
