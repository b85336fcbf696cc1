/*
 * Payment contracts whose VA builds on IBasePA.VA but whose MA builds on IBasePaymentPA.MA; VA
 * creates the model instance and exposes the PricingModel, while MA receives a loaded one.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.pricing.PricingModel;
import air.com.musclemotion.interfaces.model.IBaseMA;

public interface IPaymentPA {

    interface VA extends IBasePA.VA {

        IBaseMA createModelInstance();

        PricingModel getPricingModel();
    }

    interface MA extends IBasePaymentPA.MA {

        void pricingModelLoaded(PricingModel planModel);
    }
}
