package air.com.musclemotion.model;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

// Shares one string value between a feature callback and the WorkoutModel subscriptions.
public final class WorkoutSubscriber implements CompletableOnSubscribe, FeatureManager.Callback, ObservableOnSubscribe {
    /**
     * The same value feeds the callback and both subscribe methods; which runs depends on the
     * interface the instance is passed as.
     */
    public final String value;

    public WorkoutSubscriber(String str) {
        this.value = str;
    }

    @Override
    public final void onCompleted(boolean z) {
        // When the feature is on, the value is saved as an error report; failures are ignored.
        if (z) {
            try {
                ErrorReportHandler.save(this.value);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        WorkoutModel.updateAlreadyAddedExerciseEmit(this.value, completableEmitter);
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        WorkoutModel.isExerciseAlreadyWasAddedEmit(this.value, observableEmitter);
    }
}
