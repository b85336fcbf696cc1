/*
 * One class holds a kind code, a target and an argument, and it implements six callback interfaces
 * from RxJava, Realm, ExoPlayer's ListenerSet, Play Services tasks and FilterTypeButton. Each
 * callback forwards the captured values to a static helper on a presenter, a manager or
 * DataFromServerPrecacheBase. In callbacks that serve several uses, kind selects the helper and
 * fixes how target and argument are cast. Kind codes are shared across interfaces, so an instance
 * is meaningful only for the interface its kind was chosen for; execute and onComplete ignore
 * kind.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.network.FiltersLoadManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.presenter.AddPlansPresenter;
import air.com.musclemotion.presenter.BaseAutoloadsPresenter;
import air.com.musclemotion.presenter.BaseExercisesVideosPresenter;
import air.com.musclemotion.presenter.ChooseStartingDayClientsToPlanPresenter;
import air.com.musclemotion.presenter.ChooseStartingDayPlansToClientPresenter;
import air.com.musclemotion.presenter.ClientEditPresenter;
import air.com.musclemotion.presenter.EditSetsPresenter;
import air.com.musclemotion.presenter.MuscularAnatomyPresenter;
import air.com.musclemotion.presenter.SkeletalActionsPresenter;
import air.com.musclemotion.presenter.SkeletalScreenPresenter;
import air.com.musclemotion.presenter.SplashPresenter;
import air.com.musclemotion.presenter.StartDayCalendarPresenter;
import air.com.musclemotion.presenter.WorkoutPlanPresenter;
import air.com.musclemotion.presenter.WorkoutPresenter;
import air.com.musclemotion.presenter.WorkoutsBottomSheetPresenter;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.Intent;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class SwitchingCallback implements ObservableOnSubscribe, Realm.Transaction, CompletableOnSubscribe, FilterTypeButton.PaymentItemClickListener, OnCompleteListener, ListenerSet.Event {
    /**
     * invoke, paymentItemClicked and both subscribe methods all read this one number space, each
     * with its own catch-all branch for unmatched values.
     */
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * The second constructor argument becomes target and the third becomes argument, the reverse
     * of the field declaration order.
     */
    public SwitchingCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Realm transaction body: passes the emitter held in target, the Realm held in argument and
     * the transaction's own realm to FiltersLoadManager, whatever the kind.
     */
    @Override
    public final void execute(Realm realm) {
        FiltersLoadManager.emitAllFilters((ObservableEmitter) this.target, (Realm) this.argument, realm);
    }

    @Override
    public final void invoke(Object obj) {
        // Called by ListenerSet for each registered AnalyticsListener, with target always cast to
        // the EventTime. Codes 24, 25, 26 and 28 report metadata, device info, track selection
        // parameters and video size. Any other kind, such as 27, reports a tracks change, so
        // argument must then be a Tracks.
        switch (this.kind) {
            case 24:
                ((AnalyticsListener) obj).onMetadata((AnalyticsListener.EventTime) this.target, (Metadata) this.argument);
                return;
            case 25:
                ((AnalyticsListener) obj).onDeviceInfoChanged((AnalyticsListener.EventTime) this.target, (DeviceInfo) this.argument);
                return;
            case 26:
                ((AnalyticsListener) obj).onTrackSelectionParametersChanged((AnalyticsListener.EventTime) this.target, (TrackSelectionParameters) this.argument);
                return;
            case 28:
                ((AnalyticsListener) obj).onVideoSizeChanged((AnalyticsListener.EventTime) this.target, (VideoSize) this.argument);
                return;
            default:
                ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) this.target, (Tracks) this.argument);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Task completion handler: target is the SplashPresenter and argument the Intent, passed
        // on together with the finished task.
        SplashPresenter.invokeDeferredLinkResult((SplashPresenter) this.target, (Intent) this.argument, task);
    }

    @Override
    public final void paymentItemClicked() {
        int i = this.kind;
        // Only kind 12 routes to MuscularAnatomyPresenter; every other kind goes to
        // SkeletalScreenPresenter, with argument as the String payload in both cases.
        if (i != 12) {
            SkeletalScreenPresenter.onPaymentItemClicked((SkeletalScreenPresenter) this.target, (String) this.argument);
        } else {
            MuscularAnatomyPresenter.onPaymentItemClicked((MuscularAnatomyPresenter) this.target, (String) this.argument);
        }
    }

    @Override
    public final void subscribe(CompletableEmitter completableEmitter) {
        int i = this.kind;
        // Kind 4 sorts a plan list for AddPlansPresenter and kind 11 applies an AutoLoadEntity for
        // EditSetsPresenter. Any other kind updates a circuit step for WorkoutPresenter and
        // expects a WorkoutAdapterItem as argument.
        if (i != 4) {
            if (i != 11) {
                WorkoutPresenter.invokeUpdateCircuitStep((WorkoutPresenter) this.target, (WorkoutItemsAdapter.WorkoutAdapterItem) this.argument, completableEmitter);
            } else {
                EditSetsPresenter.runSetAutoLoads((EditSetsPresenter) this.target, (AutoLoadEntity) this.argument, completableEmitter);
            }
        } else {
            AddPlansPresenter.runSortPlans((AddPlansPresenter) this.target, (List) this.argument, completableEmitter);
        }
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Each case hands the emitter to its helper, with target and argument cast to the types
        // that helper takes.
        switch (this.kind) {
            case 0:
                DataFromServerPrecacheBase.emitResponse((DataFromServerPrecacheBase) this.target, (Response) this.argument, observableEmitter);
                return;
            case 1:
                DataFromServerPrecacheBase.emitForKey((DataFromServerPrecacheBase) this.target, (String) this.argument, observableEmitter);
                return;
            case 3:
                // In kinds 3, 6 and 16 target is a String rather than a presenter, so there it
                // carries plain data.
                ContentApiManager.emitResponseBody((String) this.target, (ResponseBody) this.argument, observableEmitter);
                return;
            case 5:
                BaseAutoloadsPresenter.emitAutoloads((BaseAutoloadsPresenter) this.target, (List) this.argument, observableEmitter);
                return;
            case 6:
                BaseExercisesVideosPresenter.findVideoPosition((String) this.target, (List) this.argument, observableEmitter);
                return;
            case 7:
                BaseExercisesVideosPresenter.sortVideos((BaseExercisesVideosPresenter) this.target, (AssetExtendedEJ) this.argument, observableEmitter);
                return;
            case 8:
                ChooseStartingDayClientsToPlanPresenter.emitTraineesWithStartDates((ChooseStartingDayClientsToPlanPresenter) this.target, (List) this.argument, observableEmitter);
                return;
            case 9:
                ChooseStartingDayPlansToClientPresenter.emitPlansWithStartDates((ChooseStartingDayPlansToClientPresenter) this.target, (List) this.argument, observableEmitter);
                return;
            case 10:
                ClientEditPresenter.runPrepareItemsList((ClientEditPresenter) this.target, (List) this.argument, observableEmitter);
                return;
            case 13:
                SkeletalActionsPresenter.emitActionsList((SkeletalActionsPresenter) this.target, (List) this.argument, observableEmitter);
                return;
            case 16:
                StartDayCalendarPresenter.invokePrepareCalendarMap((String) this.target, (RealmList) this.argument, observableEmitter);
                return;
            case 17:
                WorkoutPlanPresenter.emitPlanItems((WorkoutPlanPresenter) this.target, (RealmList) this.argument, observableEmitter);
                return;
            // Kinds without a case here, such as 2, 4 or 18, fall through to
            // WorkoutsBottomSheetPresenter, which expects a List argument.
            default:
                WorkoutsBottomSheetPresenter.emitWorkouts((WorkoutsBottomSheetPresenter) this.target, (List) this.argument, observableEmitter);
                return;
        }
    }
}
