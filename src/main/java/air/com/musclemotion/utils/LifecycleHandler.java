/*
 * Registered as activity lifecycle callbacks, it counts started activities to tell its listener
 * when the app comes to the foreground and goes to the background. It also keeps weak references
 * to the resumed activity and to the latest created or resumed one. The count and both references
 * are updated only from these callbacks.
 */
package air.com.musclemotion.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Follows the app's activities: tells its listener when the first activity starts (foreground)
 * and the last one stops (background), and remembers the visible and the latest live activity.
 */
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {

    public interface AppStateListener {
        void onGoToForeground();

        void onGoToBackground();
    }

    @Nullable
    private AppStateListener appStateListener;

    /**
     * Starts minus stops; 0 means no activity is started.
     */
    private int startedActivities;

    /**
     * Weak references, so destroyed activities can still be garbage collected.
     */
    private WeakReference<Activity> visibleActivity = new WeakReference<>(null);

    private WeakReference<Activity> aliveActivity = new WeakReference<>(null);

    public void setAppStateListener(@Nullable AppStateListener appStateListener) {
        this.appStateListener = appStateListener;
    }

    /** The resumed activity, or null while none is in front. */
    @Nullable
    public Activity getVisibleActivity() {
        return visibleActivity.get();
    }

    /** The latest created activity that is not destroyed yet. */
    @Nullable
    public Activity getAliveActivity() {
        return aliveActivity.get();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        aliveActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The post-increment makes only the 0 → 1 start signal the foreground.
        if (startedActivities++ == 0 && appStateListener != null) {
            appStateListener.onGoToForeground();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        visibleActivity = new WeakReference<>(activity);
        // Resuming an older activity makes it the live one again.
        aliveActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Cleared only when the pausing activity is the one recorded, so a newer one is kept.
        if (visibleActivity.get() == activity) {
            visibleActivity = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The guard keeps the count from going negative when a stop has no matching start, such as
        // an activity started before registration. Only the 1 → 0 stop signals the background.
        if (startedActivities > 0 && --startedActivities == 0 && appStateListener != null) {
            appStateListener.onGoToBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the recorded activity clears the reference.
        if (aliveActivity.get() == activity) {
            aliveActivity = new WeakReference<>(null);
        }
    }
}
