package air.com.musclemotion.utils;

import air.com.musclemotion.common.Logger;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Logs when the whole app process comes to the foreground and goes to the background.
 */
public class AppLifeCycleObserver implements DefaultLifecycleObserver {

    private static final String TAG = "AppLifeCycleObserver";

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Logger.i(TAG, "app in foreground");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        Logger.i(TAG, "app in background");
    }
}
