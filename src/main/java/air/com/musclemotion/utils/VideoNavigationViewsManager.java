package air.com.musclemotion.utils;


import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * In portrait the system bars are shown and content fits inside them. In landscape the bars are
 * hidden in immersive mode. The activity is held only weakly.
 */
public class VideoNavigationViewsManager {

    private WeakReference<Activity> activityWeakReference;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so construct this on the
     * main thread.
     */
    private Handler handler = new Handler();

    public VideoNavigationViewsManager(@NonNull Activity activity) {
        activityWeakReference = new WeakReference<>(activity);

        // DELAY PART (fire handler)
        // Register a callback to be invoked when the status bars visibility changes.
        // View.setOnSystemUiVisibilityChangeListener - API 11+.
        View.OnSystemUiVisibilityChangeListener visibilityChangeListener = visibility -> {
            // React only when the system bars are not in fullscreen mode.
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                // Reset handler.
                handler.removeCallbacksAndMessages(null);
                // Schedule the delayed callback.
                handler.postDelayed(this::configNavigationViews, 2000);
            }
        };
        // The listener runs when the bars reappear (the fullscreen flag is cleared). It drops any
        // pending callback and posts a new one after 2000 ms, so repeated reveals restart the
        // delay.
        activityWeakReference.get().getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibilityChangeListener);
    }

    private void hideSystemUI() {
        // Plain IMMERSIVE lets a swipe bring the bars back, which clears the fullscreen flag and
        // triggers the listener above.
        activityWeakReference.get().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide the navigation bar
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // Hide top bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        // Immersive mode keeps the navigation bar below the app
                        // and shows it only when user swipes from the bottom of the screen
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    private void showSystemUI() {
        activityWeakReference.get().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void configNavigationViews() {
        // Change layout without change navigation and status bars height
        if (activityWeakReference.get() != null) {
            // Everything is skipped once the activity has been collected.
            ViewGroup contentLayout = activityWeakReference.get().findViewById(android.R.id.content);
            View childAt = contentLayout.getChildAt(0);

            if (activityWeakReference.get().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (childAt != null) {
                    childAt.setFitsSystemWindows(true);
                }
                showSystemUI();
            } else {
                if (childAt != null) {
                    childAt.setFitsSystemWindows(false);
                    // Clears padding left over from fitting system windows, so content reaches the
                    // edges behind the hidden bars.
                    childAt.setPadding(0, 0, 0, 0);
                }
                hideSystemUI();
            }
        }
    }

    /**
     * Drops the pending delayed callback so it cannot run after the activity is gone.
     */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
