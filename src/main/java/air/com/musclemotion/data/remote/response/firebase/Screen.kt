/*
 * Maps a Firebase screen record. Parcelize generates the Parcelable code, so instances can be
 * passed in Android Bundles or Intents.
 */
package air.com.musclemotion.data.remote.response.firebase

import android.os.Parcelable

import com.google.firebase.database.IgnoreExtraProperties

import kotlinx.parcelize.Parcelize

@IgnoreExtraProperties
@Parcelize
data class Screen(
    var header: String? = null,
    var image_index_v2: Int = 0,
    var subheader: String? = null
) : Parcelable
