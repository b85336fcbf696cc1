/*
 * Exposes a timestamp stored under a string key in preferences as a flow of longs, mapped by
 * LocalTimestampFlowCollector.
 */
package air.com.musclemotion.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocalTimestampFlow(
    private val source: Flow<Preferences>,
    private val type: String,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // The key name in type is handed to each new collector created per collect.
        source.collect(LocalTimestampFlowCollector(collector, type))
    }
}
