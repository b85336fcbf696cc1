/*
 * Pairs an anatomy area with an integer X and Y coordinate.
 */
package air.com.musclemotion.ui.anatomy.model

import air.com.musclemotion.domain.model.anatomy.AnatomyAreaDomain

data class AnatomyInfo(
    val coordinateX: Int,
    val coordinateY: Int,
    val areaDomain: AnatomyAreaDomain
)
