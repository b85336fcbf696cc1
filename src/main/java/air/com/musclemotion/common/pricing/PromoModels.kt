/*
 * Holds two optional promo banners, each null when absent.
 */
package air.com.musclemotion.common.pricing

data class PromoModels(val banner1 : Banner1Model? = null,
                       val banner2 : Banner2Model? = null)
