/*
 * Holds launch-screen texts that Gson parses from a JSON object keyed by language code.
 */
package air.com.musclemotion.data.remote.response.launch_screen

import com.google.gson.annotations.SerializedName

/**
 * Only the six keys below are read, and Gson skips any other language key.
 */
data class LaunchScreenDataResponse(
    @SerializedName("en") val en: LaunchScreenItemResponse,
    @SerializedName("de") val de: LaunchScreenItemResponse,
    @SerializedName("ru") val ru: LaunchScreenItemResponse,
    @SerializedName("es") val es: LaunchScreenItemResponse,
    @SerializedName("pt") val pt: LaunchScreenItemResponse,
    @SerializedName("ko") val ko: LaunchScreenItemResponse,
)
