/*
 * Pairs integer X and Y coordinates with a BitmapArea, and compares instances by all three values.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles.model

import air.com.musclemotion.ui.anatomy.model.BitmapArea

data class ExerciseBodyAreaInfo(
    val coordinateX: Int,
    val coordinateY: Int,
    val areaDomain: BitmapArea
) {

}
