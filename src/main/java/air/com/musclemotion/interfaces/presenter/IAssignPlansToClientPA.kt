/*
 * VA exposes a nullable client name and id; MA receives a loaded, possibly null, Trainee.
 */
package air.com.musclemotion.interfaces.presenter

import air.com.musclemotion.entities.Trainee
import java.util.ArrayList

interface IAssignPlansToClientPA : IBasePA {

    interface VA : IBasePA.VA {
        fun getClientName(): String?
        fun getClientId(): String?
        fun cacheData(key: String, data: ArrayList<String>)
    }

    interface MA : IBasePA.MA {
        fun traineeLoaded(client: Trainee?)
    }
}
