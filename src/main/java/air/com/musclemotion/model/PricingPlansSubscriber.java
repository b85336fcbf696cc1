/*
 * Acts as an Observable source for PricingPlansModel: on each subscription it passes the emitter
 * to the pricing plans loader for kind 0, or to the purchases loader for any other kind.
 */
package air.com.musclemotion.model;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class PricingPlansSubscriber implements ObservableOnSubscribe {
    // Selects which model source runs on subscribe.
    public final int kind;
    public final PricingPlansModel model;

    public PricingPlansSubscriber(PricingPlansModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // The loader runs anew for every subscriber, so subscribing twice starts two loads.
        switch (kind) {
            case 0:
                PricingPlansModel.loadPricingPlans(model, emitter);
                return;
            default:
                PricingPlansModel.loadPurchases(model, emitter);
                return;
        }
    }
}
