/*
 * Pairs a string id with a drawable resource id for a logo; equality compares both.
 */
package air.com.musclemotion.ui.pricing.redesign.model

import androidx.annotation.DrawableRes

data class UniversityItem(
  val id: String,
  @DrawableRes val logoRes: Int,
)
