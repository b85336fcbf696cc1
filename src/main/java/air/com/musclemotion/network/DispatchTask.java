/*
 * Supplies Rx observable sources keyed by a string, and also acts as a ConstraintLayout easing
 * interpolator over the same string. When the id is 0, subscribe() hands the emitter to the filter
 * lookup, and otherwise to the image subscription.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.utils.ImageUtilsKt;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

/**
 * One object acts as Rx source and interpolator. callbackId affects only subscribe();
 * getInterpolation always uses value.
 */
public final class DispatchTask implements ObservableOnSubscribe, Interpolator {
    // Selects which action subscribe() performs
    public final int callbackId;
    public final String value;

    public DispatchTask(String str, int i) {
        this.callbackId = i;
        this.value = str;
    }

    @Override
    public final float getInterpolation(float f) {
        // Builds the easing curve from the stored string on every call and samples it at f, so no
        // curve is kept between calls.
        return (float) Easing.getInterpolator(this.value).get(f);
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) throws IOException {
        switch (this.callbackId) {
            case 0:
                FiltersLoadManager.subscribeFilterById(this.value, observableEmitter);
                return;
            default:
                ImageUtilsKt.subscribeImage(this.value, observableEmitter);
                return;
        }
    }
}
