/*
 * Carries one optional text read by Gson from the JSON key "message", null when absent.
 */
package air.com.musclemotion.entities.response

import com.google.gson.annotations.SerializedName

data class MessageResponse(@SerializedName("message") val message: String? = null)
