/*
 * Copies a domain sub-filter's id and title into a presenter SubFilter.
 */
package air.com.musclemotion.ui.exercises.mapper

import air.com.musclemotion.domain.model.exercises.SubFilterDomain
import air.com.musclemotion.ui.exercises.model.SubFilter

fun SubFilterDomain.mapToPresenter() = SubFilter(id, title)
