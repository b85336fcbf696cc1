package air.com.musclemotion.network;

import air.com.musclemotion.utils.ImageUtilsKt;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;

import java.io.IOException;

/**
 * One object acts as Rx source, interpolator and predicate. callbackId affects only subscribe();
 * the other two methods always use value.
 */
public final class DispatchTask implements ObservableOnSubscribe, Interpolator, Predicate {
    // Selects which action subscribe() performs
    public final int callbackId;
    public final String value;

    public DispatchTask(String str, int i) {
        this.callbackId = i;
        this.value = str;
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.f(this.value, f);
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) throws IOException {
        // Id 0 treats value as a filter id; any other id passes it to the image subscriber.
        switch (this.callbackId) {
            case 0:
                FiltersLoadManager.subscribeFilterById(this.value, observableEmitter);
                return;
            default:
                ImageUtilsKt.subscribeImage(this.value, observableEmitter);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        return InAppMessageStreamManager.k(this.value, (CampaignProto.ThickContent) obj);
    }
}
