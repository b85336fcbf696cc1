/*
 * Converts a stored filter into its domain form, keeping only the sub-filters whose parentId
 * equals the filter's own id.
 */
package air.com.musclemotion.data.local.mapper.exercises

import air.com.musclemotion.data.local.entity.exercises.FilterResult
import air.com.musclemotion.domain.model.exercises.AssetsFilterDomain

fun FilterResult.mapToDomain() = AssetsFilterDomain(
    id = assetsFilter.id,
    title = assetsFilter.title,
    subFilters = subFilters.filter { it.parentId == assetsFilter.id }.map { it.mapToDomain() }
)
