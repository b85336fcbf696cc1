/*
 * Carries a user's onboarding answers as parsed by Gson, with descriptions and content preferences
 * as string lists.
 */
package air.com.musclemotion.data.remote.response.onboarding

import com.google.gson.annotations.SerializedName

data class OnboardingDataResponse(
    @SerializedName("onboardingCompleted") val onboardingCompleted: Boolean,
    @SerializedName("userPersona") val userPersona: String,
    @SerializedName("userDescription") val userDescription: List<String>,
    @SerializedName("initalClientsNumber") val initialClientsNumber: String,
    @SerializedName("contentPreferences") val contentPreferences: List<String>
)
