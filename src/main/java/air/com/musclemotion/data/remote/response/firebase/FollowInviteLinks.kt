/*
 * Groups social and invite link strings read from Firebase, nesting Facebook's web and Android
 * variants.
 */
package air.com.musclemotion.data.remote.response.firebase

import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class FollowInviteLinks(
    var facebook: FacebookLinks? = null,
    var instagram: String? = null,
    var invite: String? = null,
    var pinterest: String? = null,
    var youtube: String? = null
)
