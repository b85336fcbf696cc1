/*
 * Copies a domain asset filter and each of its sub-filters into presenter models.
 */
package air.com.musclemotion.ui.exercises.mapper

import air.com.musclemotion.domain.model.exercises.AssetsFilterDomain
import air.com.musclemotion.ui.exercises.model.ExerciseFilter

fun AssetsFilterDomain.mapToPresenter() =
    ExerciseFilter(id, title, subFilters.map { it.mapToPresenter() })
