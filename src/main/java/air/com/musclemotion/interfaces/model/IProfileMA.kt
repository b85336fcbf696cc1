package air.com.musclemotion.interfaces.model

interface IProfileMA : IBaseProfileMA {
    /**
     * The result arrives through paidStatusLoaded, which accepts a null status.
     */
    fun loadPaidStatus()
}
