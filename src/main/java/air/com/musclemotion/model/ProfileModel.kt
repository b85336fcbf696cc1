/*
 * Reads and writes profile settings in the preferences store: the paid status, which is kept as a
 * JSON string, and the measuring system.
 */
package air.com.musclemotion.model

import air.com.musclemotion.App
import air.com.musclemotion.entities.PaidStatus
import air.com.musclemotion.interfaces.model.IProfileMA
import air.com.musclemotion.interfaces.presenter.IProfilePA

import com.google.gson.Gson

class ProfileModel(presenter: IProfilePA.MA) : BaseProfileModel(presenter), IProfileMA {

    override fun loadPaidStatus() {
        val paidStatusString = preferences.getString("sp_paid_status", null)
        // The presenter gets null when the app is not premium or no status is saved, so a saved
        // status is ignored for non-premium users.
        if (!App.getApp().isPremium() || paidStatusString == null) {
            if (presenter != null) {
                (presenter as IProfilePA.MA).paidStatusLoaded(null)
            }
        } else {
            val status = Gson().fromJson(paidStatusString, PaidStatus::class.java)
            if (status != null && presenter != null) {
                (presenter as IProfilePA.MA).paidStatusLoaded(status)
            }
        }
    }

    /**
     * Falls back to "metric" both when the key is unset and when the store returns null.
     */
    override fun getMeasuringSystem(): String = preferences.getString("sp_measuring_system", "metric") ?: "metric"

    override fun saveMeasuringSystem(measuringSystem: String) {
        preferences.edit().putString("sp_measuring_system", measuringSystem).apply()
    }
}
