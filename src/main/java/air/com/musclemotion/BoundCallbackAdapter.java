/*
 * Stores an owner, an argument and a flag so that one instance can serve as any of four library
 * callbacks. Each callback forwards these three values, plus its own parameters, to a static
 * handler on the owner's class. Only subscribe reads switching_field. The acknowledge,
 * continuation and track-info callbacks always cast owner and argument to fixed types, so an
 * instance must be built with the types expected by the interface it is registered as, or the cast
 * throws ClassCastException.
 */
package air.com.musclemotion;

import air.com.musclemotion.common.tracking.BasePositiveEventsRealisationsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.DataFromServerPrecacheBase;
import air.com.musclemotion.entities.response.BookResponse;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class BoundCallbackAdapter implements AcknowledgePurchaseResponseListener, ObservableOnSubscribe, DefaultTrackSelector.TrackInfo.Factory, SuccessContinuation {
    // Selects which target each callback method dispatches to.
    public final int switching_field;

    /**
     * Receiver of the forwarded call, cast to the handler's class inside each callback.
     */
    public final Object owner;

    public final Object argument;

    public final boolean flag;

    /**
     * The caller chooses the dispatch value and an owner/argument pair whose types match the
     * callback the instance will be registered as.
     */
    public BoundCallbackAdapter(int i, Object obj, Object obj2, boolean z) {
        this.switching_field = i;
        this.owner = obj;
        this.argument = obj2;
        this.flag = z;
    }

    /**
     * Fixes the dispatch value at 4 and stores the cache client and container in the order that
     * then() casts them.
     */
    public BoundCallbackAdapter(ConfigCacheClient cacheClient, boolean flag, ConfigContainer container) {
        this.switching_field = 4;
        this.owner = cacheClient;
        this.flag = flag;
        this.argument = container;
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        GoogleBilling.onAcknowledgePurchaseResult((GoogleBilling) this.owner, (Purchase) this.argument, this.flag, billingResult);
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) {
        switch (this.switching_field) {
            case 1:
                BasePositiveEventsRealisationsManager.subscribePositiveExperience((BasePositiveEventsRealisationsManager) this.owner, (PositiveExperience) this.argument, this.flag, observableEmitter);
                return;
            // Every value other than 1 ends up here, including the 4 set by the config-cache
            // constructor, so owner must then be a DataFromServerPrecacheBase and argument a
            // BookResponse.
            default:
                DataFromServerPrecacheBase.subscribeBookPrecache((DataFromServerPrecacheBase) this.owner, (BookResponse) this.argument, this.flag, observableEmitter);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // The Void result of the preceding task is passed on together with the stored flag and
        // container.
        return ConfigCacheClient.b((ConfigCacheClient) this.owner, this.flag, (ConfigContainer) this.argument, (Void) obj);
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        return DefaultTrackSelector.h((DefaultTrackSelector) this.owner, (DefaultTrackSelector.Parameters) this.argument, this.flag, rendererIndex, trackGroup, formatSupports);
    }
}
