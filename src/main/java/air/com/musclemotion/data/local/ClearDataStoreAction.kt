/*
 * Serves as a DataStore preferences edit transform that removes all stored preferences from the
 * mutable snapshot.
 */
package air.com.musclemotion.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearDataStoreAction: suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(receiver: MutablePreferences) {
        receiver.clear()
    }
}
