/*
 * Splash startup contract: callbacks for login, tutorial, sync, connection and server state,
 * banner data and deferred checks, plus notification permission tracking and launch clicks.
 */
package air.com.musclemotion.interfaces.presenter;

public interface ISplashPA extends IBasePA {

    interface VA extends IBasePA.VA {

        void cancelRetryRequestClicked();

        /**
         * Answers synchronously with a boolean, so the caller can decide right away whether to
         * track the permission.
         */
        boolean needToTrackNotificationPermission();

        /**
         * The user answered the notification permission: the start routing may now navigate.
         */
        void notificationPermissionSelected();

        void notificationPermissionTracked();

        void onFirstLaunchClick();

        void onLaunchClick();
    }

    interface MA extends IBasePA.MA {

        void onLoginChecked(boolean isLogged);

        void onTutorialChecked(boolean isShown);

        void syncFinished();

        void onConnectionError();

        void canCheckDeferred();

        void bannerDataReady();

        /**
         * The boolean separates maintenance from other cases where the server cannot be reached.
         */
        void serverNotAvailable(boolean isMaintenance);
    }
}
