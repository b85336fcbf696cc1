/*
 * Declares a contract to start, cancel and query data precaching, and to check the subscription.
 */
package air.com.musclemotion

interface DataPrecacheCallback {
    fun startDataPrecache()
    fun checkForSubscription()
    fun cancelDataPrecacheProcess()
    fun isDataPrecacheWorking(): Boolean
}
