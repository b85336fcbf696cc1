/*
 * Builds the presenter body side from its domain form, keeping stop and mapping every clickable,
 * in order, into a new mutable list.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles.mapper

import air.com.musclemotion.domain.model.exercises.ExerciseBodySideDomain
import air.com.musclemotion.ui.exercises.tabs.muscles.model.ExerciseBodySide

fun ExerciseBodySideDomain.mapToPresenter() = ExerciseBodySide(
    stop = stop,
    clickables = clickables.map { it.mapToPresenter() }.toMutableList()
)
