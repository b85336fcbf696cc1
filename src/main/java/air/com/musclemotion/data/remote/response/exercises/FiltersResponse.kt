/*
 * Gson maps the top-level JSON "filters" array into a list of AssetsFilterResponse objects.
 */
package air.com.musclemotion.data.remote.response.exercises

import com.google.gson.annotations.SerializedName

data class FiltersResponse(
    @SerializedName("filters") val filters: List<AssetsFilterResponse>
)
