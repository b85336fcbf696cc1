/*
 * Holds one review card's content as Android resource ids for text and avatar, plus a string id.
 */
package air.com.musclemotion.ui.pricing.redesign.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ReviewItem(
    val id: String,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @DrawableRes val avatarRes: Int,
    @StringRes val name: Int,
    @StringRes val info: Int
)
