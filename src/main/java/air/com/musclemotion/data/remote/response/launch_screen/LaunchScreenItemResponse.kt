/*
 * Holds one language's launch-screen texts, which Gson fills from the JSON keys named in each
 * annotation.
 */
package air.com.musclemotion.data.remote.response.launch_screen

import com.google.gson.annotations.SerializedName

data class LaunchScreenItemResponse (
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("buttonText") val buttonText: String,
)
