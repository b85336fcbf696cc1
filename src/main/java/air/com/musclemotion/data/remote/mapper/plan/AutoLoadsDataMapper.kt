/*
 * Converts an auto-loads response to its domain form by mapping each of its three lists element by
 * element with the single-item mapper for that element type.
 */
package air.com.musclemotion.data.remote.mapper.plan

import air.com.musclemotion.data.remote.response.plan.AutoLoadsResponse
import air.com.musclemotion.domain.model.plan.AutoLoadsDomain

fun AutoLoadsResponse.mapToDomain() =
    AutoLoadsDomain(
        autoloads = this.autoloads.map { it.mapToDomain() },
        targets = this.targets.map { it.mapToDomain() },
        types = this.types.map { it.mapToDomain() }
    )
