package air.com.musclemotion.data.remote.response.collection

import com.google.gson.annotations.SerializedName

/**
 * Data class that represents a file from backend.
 *
 * See [CollectionFolderResponse].
 */
data class CollectionFolderFileResponse(
  @SerializedName("id")
  val id: String,
  @SerializedName("chapter")
  val chapter: String,
  @SerializedName("section")
  val section: String,
  @SerializedName("asset_id")
  val assetId: String,
  @SerializedName("item_id")
  val itemId: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("thumbnail_image_url")
  val thumbUrl: String?,
  @SerializedName("wide_thumbnail_image_url")
  val wideThumbUrl: String?,
  @SerializedName("comingsoon")
  val comingsoon: Boolean,
  @SerializedName("asset_url")
  val assetUrl: String?,
  @SerializedName("audio_url")
  val audioUrl: String?,
  @SerializedName("subtitles_url")
  val subtitlesUrl: String?,
  @SerializedName("index")
  val index: Long,
  @SerializedName("is_paid")
  val isPaid: Boolean,
  @SerializedName("general_theory_id")
  val generalTheoryId: String?,
  @SerializedName("general_exercise_id")
  val generalExerciseId: String?
)
