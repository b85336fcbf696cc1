/*
 * Copies a domain type's id, name and description into the presenter Type.
 */
package air.com.musclemotion.ui.workout.auto_loads.mapper

import air.com.musclemotion.domain.model.plan.TypeDomain
import air.com.musclemotion.ui.workout.auto_loads.model.Type

fun TypeDomain.mapToPresenter(): Type =
    Type(id = id, name = name, description = description)
