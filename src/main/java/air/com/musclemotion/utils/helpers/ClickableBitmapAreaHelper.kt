package air.com.musclemotion.utils.helpers

import android.graphics.Bitmap

fun isPointOnBitmapClickableArea(
    proportionX: Double, // from 0 to 1
    proportionY: Double, // from 0 to 1
    bitmap: Bitmap
): Boolean {
    // Only a pixel value of exactly 0 counts as outside the area, and a proportion of 1.0 is held
    // to the last pixel at the edge.
    return bitmap.getPixel(
        (bitmap.width * proportionX).toInt().coerceAtMost(bitmap.width - 1),
        (bitmap.height * proportionY).toInt().coerceAtMost(bitmap.height - 1)
    ) != 0
}
