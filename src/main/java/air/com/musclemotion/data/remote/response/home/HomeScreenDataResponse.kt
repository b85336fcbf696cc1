/*
 * Models the home screen JSON reply for Gson as three typed item lists.
 */
package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName

/**
 * An absent key leaves its list null, since Gson sets fields by reflection and skips Kotlin's null
 * checks.
 */
data class HomeScreenDataResponse(
   @SerializedName("recentlyViewed") val recentlyViewed: List<RecentlyViewedItemResponse>,
   @SerializedName("recommended") val recommended: List<RecommendedItemResponse>,
   @SerializedName("interested") val interested: List<InterestedItemResponse>

)
