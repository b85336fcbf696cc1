/*
 * Holds one title and button label, which Gson fills from the matching JSON keys.
 */
package air.com.musclemotion.data.remote.response.sign_up_screen

import com.google.gson.annotations.SerializedName

data class SignUpItemResponse(
    @SerializedName("title")
    val title: String,

    @SerializedName("buttonText")
    val buttonText: String
)
