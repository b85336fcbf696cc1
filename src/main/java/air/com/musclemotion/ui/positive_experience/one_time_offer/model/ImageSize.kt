/*
 * Pairs two dimension resource ids giving an image's width and height.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer.model

import androidx.annotation.DimenRes

data class ImageSize(
    @DimenRes val width: Int,
    @DimenRes val height: Int
)
