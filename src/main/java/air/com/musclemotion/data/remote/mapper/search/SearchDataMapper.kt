/*
 * Builds the domain search result from the response by converting each of the four category lists
 * element by element.
 */
package air.com.musclemotion.data.remote.mapper.search

import air.com.musclemotion.data.remote.response.search.SearchResponse
import air.com.musclemotion.domain.model.search.SearchDomain

/**
 * Order is kept, and an empty list stays empty; each element goes through the mapToDomain overload
 * that matches its type.
 */
fun SearchResponse.mapToDomain() = SearchDomain(
    exercises = exercises.map { it.mapToDomain() },
    theory = theory.map { it.mapToDomain() },
    anatomy = anatomy.map { it.mapToDomain() },
    skeletal = skeletal.map { it.mapToDomain() },
)
