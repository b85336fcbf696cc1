/*
 * Turns a domain body part into its presenter form, mapping each layer in order into a new mutable
 * list.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles.mapper

import air.com.musclemotion.domain.model.exercises.BodyPartDomain
import air.com.musclemotion.ui.exercises.tabs.muscles.model.BodyPart

fun BodyPartDomain.mapToPresenter() = BodyPart(
    id = id,
    name = name,
    layers = layers.map { it.mapToPresenter() }.toMutableList()
)
