/*
 * Couples an Android Bitmap with an anatomy area as one value.
 */
package air.com.musclemotion.ui.anatomy.model

import air.com.musclemotion.domain.model.anatomy.AnatomyAreaDomain

import android.graphics.Bitmap

data class BitmapArea(
    val bitmap: Bitmap,
    val area: AnatomyAreaDomain
)
