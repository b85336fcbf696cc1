/*
 * Holds the autoRenew flag that Gson reads from a JSON response; false when absent.
 */
package air.com.musclemotion.data.remote.response.fastspring

import com.google.gson.annotations.SerializedName

data class AutoRenewResponse(
    @SerializedName("autoRenew") val autoRenew: Boolean = false
)
