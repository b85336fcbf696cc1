/*
 * Converts auto-loads between the presenter and domain models field by field; targetName is
 * dropped, so values mapped back have it null.
 */
package air.com.musclemotion.ui.workout.auto_loads.mapper

import air.com.musclemotion.domain.model.plan.AutoLoadDomain
import air.com.musclemotion.ui.workout.auto_loads.model.AutoLoad

fun AutoLoad.mapToDomain(): AutoLoadDomain = AutoLoadDomain(
    id,
    myLoads,
    targetId,
    typeId,
    loads,
    rests
)

fun AutoLoadDomain.mapToPresenter(): AutoLoad = AutoLoad(
    id,
    myLoads,
    targetId,
    typeId,
    loads = loads,
    rests = rests
)
