package air.com.musclemotion.interfaces.presenter

import air.com.musclemotion.entities.pricing.PricingModel

/***
 * IBasePaymentPA is shared by presenters such as [IPricingPlansPA]. For controlling
 * user payment ability.
 */
interface IBasePaymentPA : IBasePA {
    /**
     * pricingModelLoaded accepts null, so implementations must cope with no pricing model at all.
     */
    interface MA : IBasePA.MA {

        /**
         * Save pricing model, that contains information about payment ability
         */
        fun pricingModelLoaded(pricingModel: PricingModel?)
    }
}
