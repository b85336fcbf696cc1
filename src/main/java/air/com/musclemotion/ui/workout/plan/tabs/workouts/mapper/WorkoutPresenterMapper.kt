/*
 * Builds a list preview from a domain workout, copying id, name and description and taking the day
 * from the caller.
 */
package air.com.musclemotion.ui.workout.plan.tabs.workouts.mapper

import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.ui.workout.plan.tabs.workouts.model.WorkoutPreview

fun WorkoutDomain.mapToPresenter(day:Int): WorkoutPreview {
    return with(this) {
        WorkoutPreview(id, name, description, day)
    }
}
