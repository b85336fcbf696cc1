/*
 * Copies auto-load fields one to one between the network response and the domain model in both
 * directions, so a value read from the server can be sent back unchanged.
 */
package air.com.musclemotion.data.remote.mapper.plan

import air.com.musclemotion.data.remote.response.plan.AutoLoadResponse
import air.com.musclemotion.domain.model.plan.AutoLoadDomain

fun AutoLoadResponse.mapToDomain() =
    AutoLoadDomain(
        id = this.id,
        myLoads = this.myLoads,
        targetId = this.targetId,
        typeId = this.typeId,
        loads = this.loads,
        rests = this.rests
    )

fun AutoLoadDomain.mapToResponse() =
    AutoLoadResponse(
        id = this.id,
        myLoads = this.myLoads,
        targetId = this.targetId,
        typeId = this.typeId,
        loads = this.loads,
        rests = this.rests
    )
