/*
 * Groups the three rating models so that one Firebase read fills the whole nested structure.
 */
package air.com.musclemotion.data.remote.response.firebase.raiting

import com.google.firebase.database.IgnoreExtraProperties

/**
 * Every default is null, which gives the no-argument constructor Firebase needs; missing child
 * nodes stay null.
 */
@IgnoreExtraProperties
data class RatingUIModel(
    var general : GeneralRatingModel? = null,
    var highRating: HighRatingModel? = null,
    var lowRating: LowRatingModel? = null
)
