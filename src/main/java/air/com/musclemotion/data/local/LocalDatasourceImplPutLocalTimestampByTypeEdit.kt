/*
 * Packages one DataStore write, a Long timestamp under a key named by a string, as a suspend
 * function value.
 */
package air.com.musclemotion.data.local

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

internal class LocalDatasourceImplPutLocalTimestampByTypeEdit(
    private val key: String,
    private val timestamp: Long
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // The assignment replaces any earlier value stored under this name.
        preferences[longPreferencesKey(key)] = timestamp
    }
}
