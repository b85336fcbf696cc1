/*
 * Converts a domain start date into the presenter model, passing id and date positionally.
 */
package air.com.musclemotion.ui.workout.plan.mapper

import air.com.musclemotion.domain.model.plan.StartDateDomain
import air.com.musclemotion.ui.workout.plan.model.StartDate

fun StartDateDomain.mapToPresenter(): StartDate {
    return StartDate(this.id, this.date)
}
