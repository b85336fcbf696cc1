/*
 * Holds the JSON "folders" array as a list of collection folder responses.
 */
package air.com.musclemotion.data.remote.response.collection

import com.google.gson.annotations.SerializedName

data class CollectionFoldersResponse(
    @SerializedName("folders") val folders: List<CollectionFolderResponse>
)
