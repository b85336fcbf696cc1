package air.com.musclemotion.data.remote.response.collection

import com.google.gson.annotations.SerializedName

/**
 * Data class that represents a folder from backend.
 *
 * See [CollectionFolderFileResponse].
 */
data class CollectionFolderResponse(
  @SerializedName("createdAt")
  val createdAt: Long?,
  @SerializedName("updatedAt")
  val updatedAt: Long?,
  @SerializedName("id")
  val id: String,
  @SerializedName("vertical_id")
  val verticalId: String?,
  @SerializedName("user_id")
  val userId: String?,
  @SerializedName("title")
  val title: String,
  @SerializedName("chapter")
  val chapter: String,
  @SerializedName("default")
  val default: Boolean,
  @SerializedName("section")
  val section: String,
  @SerializedName("revision_index")
  val revisionIndex: Long,
  @SerializedName("files")
  val files: List<CollectionFolderFileResponse>?
)
