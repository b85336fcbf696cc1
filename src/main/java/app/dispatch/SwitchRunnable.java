/*
 * Defers one of many unrelated actions behind the Runnable interface: the constructor stores a
 * target object and an index, and run() casts the target to the type that index expects and calls
 * one method with it. Nothing checks at construction that the target and the index match, so a
 * mismatch shows up only when run() executes, as a ClassCastException. Both fields are final, so
 * running one instance again repeats the same call on the same target.
 */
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
import androidx.activity.OnBackPressedDispatcher;

import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.bolts.CancellationTokenSource;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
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
     * action. Values without a case below, including negatives, fall to the default case.
     */
    public final int caseIndex;
    /**
     * The object every case acts on. Only the cast in run() checks its type. A null target is not
     * rejected, and the cases that call an instance method on it directly, such as 2, 9 or 28,
     * would then throw NullPointerException.
     */
    public final Object target;

    public SwitchRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        // Indices 10, 12, 13, 17, 18, 21, 24 and 26 have no case of their own.
        switch (caseIndex) {
            case 0:
                // Cases 0 through 8 pass the cast target to a static method of that same class
                // instead of calling an instance method on it.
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
                BaseAddNameFragment.showKeyboard((BaseAddNameFragment) target);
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
            case 11:
                ((OnBackPressedDispatcher) target).onBackPressed();
                break;
            case 14:
                // Here the target is the flush reason itself, passed as an argument rather than
                // used as a receiver.
                AppEventQueue.flushAndWait((FlushReason) target);
                break;
            case 15:
                UserDataStore.setUserDataAndHash((Bundle) target);
                break;
            case 16:
                AppEventsConversionsAPITransformerWebRequests.transformGraphRequestAndSendToCAPIGEndPoint((GraphRequest) target);
                break;
            case 19:
                ((CancellationTokenSource) target).cancel();
                break;
            case 20:
                ((TaskCompletionSource) target).trySetResult(null);
                break;
            case 22:
                ((FetchedAppGateKeepersManager.Callback) target).onCompleted();
                break;
            case 23:
                ((FetchedAppSettingsManager.FetchedAppSettingsCallback) target).onError();
                break;
            case 25:
                // Deletes each file in array order. File.delete reports failure by returning
                // false, so a file that cannot be deleted does not stop the loop. A null array or
                // a null element throws NullPointerException.
                for (File file : (File[]) target) file.delete();
                break;
            case 27:
                ((ToolTipPopup) target).dismiss();
                break;
            case 28:
                ((WorkInitializer) target).ensureContextsScheduled();
                break;
            // Every index without its own case lands here, for example 10 or -1, so the target
            // must then be a DefaultAnalyticsCollector or the cast throws ClassCastException.
            default:
                ((DefaultAnalyticsCollector) target).release();
                break;
        }
    }
}
