/*
 * Presenter contract for an incentive screen: the view starts loading by option id or reports a
 * close press, and the model reports back.
 */
package air.com.musclemotion.interfaces.presenter

import air.com.musclemotion.entities.IncentiveScreen

interface IIncentivePA : IBasePA {

    interface VA : IBasePA.VA {

        fun startLoadingScreenData(optionId: String)

        fun onClosePressed()
    }

    interface MA : IBasePA.MA {

        /**
         * The loaded screen may be null, and the requested option id is passed back with it.
         */
        fun incentiveModelLoaded(model: IncentiveScreen?, optionId: String)
    }
}
