package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.ISplashPA;

import androidx.annotation.NonNull;

/**
 * Model of the splash screen: the start checks of BaseSplashModel, and whether the answer to the
 * notification permission still has to be tracked (once per install).
 */
public class SplashModel extends BaseSplashModel {

    private static final String SP_NOTIFICATION_PERMISSION_TRACKED = "sp_notification_permission_tracked";

    public SplashModel(@NonNull ISplashPA.MA presenter) {
        super(presenter);
    }

    @Override
    public boolean needToTrackNotificationPermission() {
        return !preferences.getBoolean(SP_NOTIFICATION_PERMISSION_TRACKED, false);
    }

    @Override
    public void notificationPermissionTracked() {
        preferences.edit().putBoolean(SP_NOTIFICATION_PERMISSION_TRACKED, true).apply();
    }
}
