/*
 * Extends the base profile contracts: VA adds an update action that needs an Activity plus
 * getting, setting and saving the measuring system; MA receives a nullable PaidStatus.
 */
package air.com.musclemotion.interfaces.presenter

import air.com.musclemotion.entities.PaidStatus
import android.app.Activity

interface IProfilePA : IBaseProfilePA {

    interface VA : IBaseProfilePA.VA {
        fun onUpdateClicked(activity: Activity)

        fun getMeasuringSystem(): String

        /**
         * Kept until saveMeasuringSystem stores it.
         */
        fun setMeasuringSystem(measuringSystem: String)

        fun saveMeasuringSystem()
    }

    interface MA : IBaseProfilePA.MA {
        fun paidStatusLoaded(paidUserModel: PaidStatus?)
    }
}
