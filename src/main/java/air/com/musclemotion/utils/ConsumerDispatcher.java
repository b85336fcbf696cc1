/*
 * Adapts a single RxJava Consumer class to several unrelated receivers. The selector fixed at
 * construction decides how target and the emitted object are cast and which call consumes them.
 * The receivers are a BannerManager, Firebase In-App Messaging classes, and a Play services
 * TaskCompletionSource.
 */
package air.com.musclemotion.utils;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class ConsumerDispatcher implements Consumer {
    /**
     * Its runtime type must match what the selector's branch casts it to; a mismatch throws
     * ClassCastException inside accept.
     */
    public final Object target;
    public final int selector;

    public ConsumerDispatcher(final Object target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        // The value passed to accept is cast per branch too, so the producer's element type has to
        // agree with the chosen selector.
        switch (selector) {
            case 0:
                BannerManager.onBannerCompletable((BannerManager) target, (Completable) object);
                break;
            case 1:
                FirebaseInAppMessaging.a((FirebaseInAppMessaging) target, (TriggeredInAppMessage) object);
                break;
            case 2:
                ((TaskCompletionSource) target).setResult(object);
                break;
            case 3:
                ((AnalyticsEventsManager) target).updateContextualTriggers((FetchEligibleCampaignsResponse) object);
                break;
            case 4:
                ((TestDeviceHelper) target).processCampaignFetch((FetchEligibleCampaignsResponse) object);
                break;
            // Here target is the ThickContent and the emitted object must be a Boolean.
            default:
                InAppMessageStreamManager.u((CampaignProto.ThickContent) target, (Boolean) object);
                break;
        }
    }
}
