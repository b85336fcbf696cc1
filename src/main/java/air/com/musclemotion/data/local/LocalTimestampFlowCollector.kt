/*
 * Reads the long stored under the key named by type from every preferences snapshot and emits it
 * downstream.
 */
package air.com.musclemotion.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class LocalTimestampFlowCollector(
    private val collector: FlowCollector<Long>,
    private val type: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key reads as 0L, so an empty snapshot emits 0 and never null.
        val timestamp = value[longPreferencesKey(type)] ?: 0L
        collector.emit(timestamp)
    }
}
