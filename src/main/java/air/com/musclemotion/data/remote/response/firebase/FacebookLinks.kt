/*
 * Holds web and Android Facebook link strings from Firebase, each null when missing.
 */
package air.com.musclemotion.data.remote.response.firebase

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class FacebookLinks(
    var web: String? = null,
    var android: String? = null
)
