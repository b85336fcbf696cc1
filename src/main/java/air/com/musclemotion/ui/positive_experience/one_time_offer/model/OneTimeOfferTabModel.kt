/*
 * Describes one tab's content as either an image or a raw video resource, both carrying the screen
 * item domain data exposed through the shared data property.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer.model

import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferScreenItemDomain
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

sealed class OneTimeOfferTabModel(val data: OneTimeOfferScreenItemDomain) {
    /**
     * Background is optional and confetti off unless set.
     */
    data class OneTimeOfferTabModelImage(
        @DrawableRes val backgroundRes: Int? = null,
        @DrawableRes val imageRes: Int,
        val useConfetti: Boolean = false,
        val itemData: OneTimeOfferScreenItemDomain,
        val imageSize: ImageSize
    ) : OneTimeOfferTabModel(itemData)

    data class OneTimeOfferTabModelVideo(
        @RawRes val videoRes: Int,
        val itemData: OneTimeOfferScreenItemDomain
    ) : OneTimeOfferTabModel(itemData)
}
