/*
 * Describes one content entry parsed by Gson. It carries display text, an image URL, a paid flag
 * and a set of id fields that point to theory, exercise, muscular, skeletal, plan and news
 * content.
 */
package air.com.musclemotion.data.remote.response.home

import com.google.gson.annotations.SerializedName

/**
 * The JSON key timestamp lands in date as a Long. section, muscularId, skeletalId, mmplanId and
 * mmplanDisplayId are the only properties typed as nullable.
 */
data class NewPopularItemResponse(
   @SerializedName("id") val id: String,
   @SerializedName("item_id") val itemId: String,
   @SerializedName("asset_id") val assetId: String,
   @SerializedName("type") val type: String,
   @SerializedName("title") val title: String,
   @SerializedName("subtitle") val subtitle: String,
   @SerializedName("image_url") val imageUrl: String,
   @SerializedName("timestamp") val date: Long,
   @SerializedName("is_paid") val isPaid: Boolean,
   @SerializedName("theory_id") val theoryId: String,
   @SerializedName("section") val section: String?,
   @SerializedName("exercise_id") val exerciseId: String,
   @SerializedName("muscular_id") val muscularId: String?,
   @SerializedName("skeletal_id") val skeletalId: String?,
   @SerializedName("mmplan_id") val mmplanId: String?,
   @SerializedName("mmplan_display_id") val mmplanDisplayId: String?,
   @SerializedName("news_id") val newsId: String,
   @SerializedName("general_theory_id") val generalTheoryId: String,
   @SerializedName("general_exercise_id") val generalExerciseId: String,
)
