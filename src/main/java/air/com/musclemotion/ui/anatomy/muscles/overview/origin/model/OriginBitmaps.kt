/*
 * Pairs a required bitmap with an optional combined bitmap as one immutable value.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.origin.model

import android.graphics.Bitmap

data class OriginBitmaps(
        val bitmap: Bitmap,
        val combinedBitmap: Bitmap?
)
