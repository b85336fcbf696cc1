/*
 * One Mixpanel instance is taken at construction. setSuperProperties and setUserProperty read the
 * user from PreferencesRepository and identify that user first, so events and the people record
 * attach to the same id; resetMixpanel drops that identity. A JSON error while building properties
 * is logged, and whatever was put before it is still sent.
 */
package air.com.musclemotion.common.analytics

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.utils.extensions.titleCaseFirstChar

import android.content.Context
import android.content.SharedPreferences

import com.mixpanel.android.mpmetrics.MixpanelAPI

import org.json.JSONException
import org.json.JSONObject

/**
 * Sends the new code's analytics events to Mixpanel and keeps the user's identity, super
 * properties and profile properties there in step with the stored user.
 */
class MixpanelManager(
    context: Context,
    preferences: SharedPreferences,
    private val preferencesRepository: PreferencesRepository,
    private val logger: Logger
) {

    private val mixpanel: MixpanelAPI = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN, true)

    fun trackEvent(event: String, properties: JSONObject?) {
        logger.d(TAG, "trackEvent -> event: $event, properties: $properties")
        mixpanel.track(event, properties)
    }

    /** Identifies the stored user and registers the properties sent with every event. */
    fun setSuperProperties() {
        val userId = preferencesRepository.getUserId()
        // An empty user id skips identify, so events keep the id Mixpanel already holds.
        if (userId.isNotEmpty()) mixpanel.identify(userId)
        val properties = JSONObject()
        try {
            if (userId.isNotEmpty()) properties.put("MM User ID", userId)
            // A non-empty paid status makes Subscriber true; the Boolean's text then goes through
            // titleCaseFirstChar, as Guest's does.
            properties.put("Subscriber", (!preferencesRepository.getPaidStatus().isNullOrEmpty()).toString().titleCaseFirstChar())
            properties.put("Guest", preferencesRepository.getIsGuest().toString().titleCaseFirstChar())
            properties.put("Language", preferencesRepository.getLanguage())
        } catch (e: JSONException) {
            logger.e(TAG, "setSuperProperties() -> error: ${e.message}", e)
        }
        logger.d(TAG, "setSuperProperties -> $properties")
        // Clearing first drops super properties left from an earlier user, such as MM User ID
        // after a switch to a user without an id.
        mixpanel.clearSuperProperties()
        mixpanel.registerSuperProperties(properties)
    }

    /** Writes the stored user's profile to the Mixpanel people record. */
    fun setUserProperty() {
        val userId = preferencesRepository.getUserId()
        // Without a user id there is no one to attach a profile to, so nothing is sent.
        if (userId.isEmpty()) return
        mixpanel.identify(userId)
        val properties = JSONObject()
        try {
            properties.put("\$email", preferencesRepository.getUserEmail())
            properties.put("\$name", preferencesRepository.getUserName())
            properties.put("Measuring System", preferencesRepository.getMeasuringSystem())
        } catch (e: JSONException) {
            logger.e(TAG, "setUserProperty() -> error: ${e.message}", e)
        }
        logger.d(TAG, "setUserProperty -> $properties")
        mixpanel.people.set(properties)
    }

    fun resetMixpanel() {
        logger.d(TAG, "resetMixpanel")
        // reset clears Mixpanel's stored identity and super properties, so later events stay
        // anonymous until identify is called again.
        mixpanel.reset()
    }

    companion object {
        private const val TAG = "MixpanelManager"
        private const val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"
    }
}
