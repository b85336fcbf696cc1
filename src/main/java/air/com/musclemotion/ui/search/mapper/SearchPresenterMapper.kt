/*
 * Converts a whole search result by mapping each of its four category lists element by element
 * with that category's mapToPresenter, keeping their order.
 */
package air.com.musclemotion.ui.search.mapper

import air.com.musclemotion.domain.model.search.SearchDomain
import air.com.musclemotion.ui.search.model.Search

fun SearchDomain.mapToPresenter(): Search =
    Search(
        exercises = exercises.map { it.mapToPresenter() },
        theory = theory.map { it.mapToPresenter() },
        anatomy = anatomy.map { it.mapToPresenter() },
        skeletal = skeletal.map { it.mapToPresenter() }
    )
