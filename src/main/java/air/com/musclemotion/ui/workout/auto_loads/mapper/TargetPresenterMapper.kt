/*
 * Copies a domain target's id, name and description into the presenter Target model.
 */
package air.com.musclemotion.ui.workout.auto_loads.mapper

import air.com.musclemotion.domain.model.plan.TargetDomain
import air.com.musclemotion.ui.workout.auto_loads.model.Target

fun TargetDomain.mapToPresenter(): Target =
    Target(id = id, name = name, description = description)
