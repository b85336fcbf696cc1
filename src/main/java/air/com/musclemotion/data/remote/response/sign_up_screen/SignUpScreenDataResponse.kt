/*
 * Groups one SignUpItemResponse per language, with Gson reading the six JSON objects under en, de,
 * ru, es, pt and ko into their matching fields.
 */
package air.com.musclemotion.data.remote.response.sign_up_screen

import com.google.gson.annotations.SerializedName

data class SignUpScreenDataResponse(
    @SerializedName("en")
    val en: SignUpItemResponse,

    @SerializedName("de")
    val de: SignUpItemResponse,

    @SerializedName("ru")
    val ru: SignUpItemResponse,
    
    @SerializedName("es")
    val es: SignUpItemResponse,

    @SerializedName("pt")
    val pt: SignUpItemResponse,

    @SerializedName("ko")
    val ko: SignUpItemResponse
)
