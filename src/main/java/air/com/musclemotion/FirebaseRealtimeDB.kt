/*
 * Declares a single no-argument hook asking an implementer to reload a realtime database.
 */
package air.com.musclemotion

interface FirebaseRealtimeDB {
    fun reloadRealtimeDB()
}
