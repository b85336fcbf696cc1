/*
 * Maps a domain layer to a presenter layer, copying videoUrl and fps and converting each side into
 * a new mutable list.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles.mapper

import air.com.musclemotion.domain.model.exercises.LayerDomain
import air.com.musclemotion.ui.exercises.tabs.muscles.model.Layer

fun LayerDomain.mapToPresenter() = Layer(
    videoUrl = videoUrl,
    sides = sides.map { it.mapToPresenter() }.toMutableList(),
    fps = fps
)
