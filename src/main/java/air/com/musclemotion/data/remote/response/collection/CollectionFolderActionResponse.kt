/*
 * Holds a Gson-parsed server reply made of a message string and one folder.
 */
package air.com.musclemotion.data.remote.response.collection

import com.google.gson.annotations.SerializedName

data class CollectionFolderActionResponse(
  @SerializedName("message")
  val message: String,

  @SerializedName("folder")
  val folder: CollectionFolderResponse
)
