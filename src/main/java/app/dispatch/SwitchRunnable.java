package app.dispatch;

import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.SurfaceDataManager;
import air.com.musclemotion.utils.VideoNavigationViewsManager;
import air.com.musclemotion.view.custom.ExpandableTextView;
import air.com.musclemotion.view.custom.workout.BaseCalendarView;
import air.com.musclemotion.view.fragments.workout.BaseAddNameFragment;
import air.com.musclemotion.view.fragments.workout.CreateNewPlanFragment;
import air.com.musclemotion.view.fragments.workout.MyPlansFragment;
import air.com.musclemotion.view.fragments.workout.edit.PlansListFragment;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.bolts.CancellationTokenSource;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.FileLruCache;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

import java.io.File;

/**
 * Runnable that, when executed, passes the target object to the action
 * selected by caseIndex.
 */
public final class SwitchRunnable implements Runnable {

    /**
     * Picks the action performed in run(). It is final, so one instance always does the same
     * action. Values outside 0–28, including negatives, fall to the default case.
     */
    public final int caseIndex;
    /**
     * Must have the runtime type that the chosen case casts to. A mismatch is only caught when
     * run() executes, as a ClassCastException.
     */
    public final Object target;

    public SwitchRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        // In cases 14, 15, 16, 20, 22, 23 and 25 the target is passed as an argument rather than
        // being the class's own object; for example, case 25 expects a File[] array.
        switch (caseIndex) {
            case 0:
                RealmHelper.initMainThreadRealm((RealmHelper) target);
                break;
            case 1:
                SurfaceDataManager.updateSurfaceData((SurfaceDataManager) target);
                break;
            case 2:
                ((VideoNavigationViewsManager) target).configNavigationViews();
                break;
            case 3:
                ExpandableTextView.updateExpandState((ExpandableTextView) target);
                break;
            case 4:
                BaseCalendarView.refreshCalendar((BaseCalendarView) target);
                break;
            case 5:
                BaseAddNameFragment.focusNameInput((BaseAddNameFragment) target);
                break;
            case 6:
                CreateNewPlanFragment.forwardDismissCopyPastSheet((CreateNewPlanFragment) target);
                break;
            case 7:
                MyPlansFragment.scrollToBottomAfterInsert((MyPlansFragment) target);
                break;
            case 8:
                PlansListFragment.reloadPlans((PlansListFragment) target);
                break;
            case 9:
                ((ComponentActivity) target).invalidateMenu();
                break;
            case 10:
                ComponentDialog.a((ComponentDialog) target);
                break;
            case 11:
                ((OnBackPressedDispatcher) target).onBackPressed();
                break;
            case 12:
                Carousel.a((Carousel) target);
                break;
            case 13:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
                break;
            case 14:
                AppEventQueue.e((FlushReason) target);
                break;
            case 15:
                UserDataStore.b((Bundle) target);
                break;
            case 16:
                AppEventsConversionsAPITransformerWebRequests.a((GraphRequest) target);
                break;
            case 17:
                CodelessMatcher.a((CodelessMatcher) target);
                break;
            case 18:
                ViewObserver.a((ViewObserver) target);
                break;
            case 19:
                CancellationTokenSource.a((CancellationTokenSource) target);
                break;
            case 20:
                Task.Companion.e((TaskCompletionSource) target);
                break;
            case 21:
                FacebookWebFallbackDialog.d((FacebookWebFallbackDialog) target);
                break;
            case 22:
                FetchedAppGateKeepersManager.a((FetchedAppGateKeepersManager.Callback) target);
                break;
            case 23:
                FetchedAppSettingsManager.b((FetchedAppSettingsManager.FetchedAppSettingsCallback) target);
                break;
            case 24:
                FileLruCache.a((FileLruCache) target);
                break;
            case 25:
                FileLruCache.b((File[]) target);
                break;
            case 26:
                DeviceAuthDialog.g((DeviceAuthDialog) target);
                break;
            case 27:
                ToolTipPopup.b((ToolTipPopup) target);
                break;
            case 28:
                WorkInitializer.b((WorkInitializer) target);
                break;
            // Every unlisted index lands here, so an index meant for a new action reaches this
            // call unless a case is added above.
            default:
                DefaultAnalyticsCollector.f((DefaultAnalyticsCollector) target);
                break;
        }
    }
}
