package air.com.musclemotion.interfaces.model

interface IProfileMA : IBaseProfileMA {
    /**
     * The result arrives through paidStatusLoaded, which accepts a null status.
     */
    fun loadPaidStatus()

    /**
     * "metric" or "imperial"; metric when none is saved.
     */
    fun getMeasuringSystem(): String

    fun saveMeasuringSystem(measuringSystem: String)
}
