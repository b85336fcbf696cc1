/*
 * Drives the splash screen. On view creation it asks the model to initialise launch data and posts
 * a ten-second timer on a Handler bound to the creating thread's looper. A later canCheckDeferred
 * cancels that timer and works out where to go. It checks a path extra on the launch intent first,
 * then a Firebase dynamic link, then the intent's own data URI, and passes any result to
 * handleDeepLink. With none, control falls through the model's tutorial, login and update checks.
 * Every screen change goes through goToScreen, which holds the chosen direction until
 * notificationPermissionSelected opens the navigation gate. The timer flag, the held direction and
 * the gate are state shared by these callbacks.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISplashMA;
import air.com.musclemotion.interfaces.presenter.ISplashPA;
import air.com.musclemotion.interfaces.view.ISplashVA;
import air.com.musclemotion.model.SplashDirections;
import air.com.musclemotion.model.SplashModel;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

@SuppressWarnings("WeakerAccess")
public class SplashPresenter extends SplashDeferredPresenter implements ISplashPA.VA, ISplashPA.MA {

    /**
     * Ten seconds in milliseconds, used for the timers posted in both onViewCreated and
     * bannerDataReady.
     */
    private static final long SPLASH_DELAY = 10000L;

    /**
     * True while a posted SplashRunnable is pending. canCheckDeferred resolves links only in this
     * state, and checkDeferred clears it, so a second canCheckDeferred does nothing until a timer
     * is posted again.
     */
    private boolean isHandlerRunning = false;
    private Handler handler = new Handler();
    /**
     * Gate opened only by notificationPermissionSelected; until then goToScreen stores the
     * direction instead of navigating.
     */
    private boolean canNavigate = false;
    /**
     * Last direction requested while the gate was closed; if it is still null when the gate opens,
     * no navigation happens.
     */
    private SplashDirections splashDirection = null;

    public SplashPresenter(ISplashVA view) {
        super(view);
    }

    /**
     * Joins a fixed prefix, the link's authority and its path into one string. For example,
     * authority x with path /y gives the prefix followed by x/y. A null link falls back to the
     * normal start flow through onAppDataPrepared.
     */
    private void checkDeepLinkUri(Uri deepLinkData) {
        if (deepLinkData != null) {
            String url = AppUtils2.newBuilder("https://deeplinks.example/")
                    .append(deepLinkData.getAuthority())
                    .append(deepLinkData.getPath())
                    .toString();
            // The whole joined string becomes the path of a Uri with no scheme or authority, and
            // that is the form handleDeepLink receives from here.
            deepLinkData = new Uri.Builder()
                    .path(url)
                    .build();
            handleDeepLink(deepLinkData);
        } else {
            onAppDataPrepared();
        }
    }

    private void checkDeferred() {
        // Cleared before the null checks, so even an aborted attempt is not repeated by
        // canCheckDeferred.
        isHandlerRunning = false;
        // Without a context, view or model the method returns silently and no destination is
        // chosen.
        if (getContext() == null || getView() == null || getModel() == null) {
            return;
        }
        Intent intent = ((ISplashVA) getView()).getAppIntent();
        BaseBundle bundle = intent.getExtras();
        // A non-empty path extra wins over any dynamic link and is used as the Uri path as it is,
        // without the prefix.
        String fcmPath = null;
        if (bundle != null) {
            fcmPath = bundle.getString("path", null);
        }
        if (!TextUtils.isEmpty(fcmPath)) {
            Uri deepLinkUri = new Uri.Builder()
                    .path(fcmPath)
                    .build();
            handleDeepLink(deepLinkUri);
        } else {
            // Asynchronous; the result comes back through invokeDeferredLinkResult().
            FirebaseDynamicLinks
                    .getInstance()
                    .getDynamicLink(intent)
                    .addOnCompleteListener(task -> invokeDeferredLinkResult(intent, task));
        }
    }

    /**
     * Same rebuild as checkDeepLinkUri, applied to the launch intent's data URI. It serves as the
     * fallback when the dynamic-link lookup fails or returns nothing usable.
     */
    private void checkUriFromIntent(Intent intent) {
        Uri deepLinkData = intent.getData();
        if (deepLinkData != null) {
            String url = AppUtils2.newBuilder("https://deeplinks.example/")
                    .append(deepLinkData.getAuthority())
                    .append(deepLinkData.getPath())
                    .toString();
            deepLinkData = new Uri.Builder()
                    .path(url)
                    .build();
            handleDeepLink(deepLinkData);
        } else {
            onAppDataPrepared();
        }
    }

    /**
     * A null view drops the request entirely, without remembering it.
     */
    private void goToScreen(SplashDirections direction) {
        if (getView() != null) {
            // Before the gate opens, the latest request overwrites any earlier one. A null
            // direction is stored the same way even after the gate opens and leads to no
            // navigation.
            if (!canNavigate || direction == null) {
                splashDirection = direction;
                return;
            }
            switch (direction) {
                case MAIN:
                    ((ISplashVA) getView()).goMain();
                    break;
                case LOGIN:
                    ((ISplashVA) getView()).goLogin();
                    break;
                case INTRO:
                    ((ISplashVA) getView()).goIntro();
                    break;
                case DOWNLOAD:
                    ((ISplashVA) getView()).goMyDownloads();
                    break;
            }
        }
    }

    private void hideProgressView() {
        // Removes every pending runnable and message on this handler, so no timer fires after an
        // error or teardown.
        handler.removeCallbacksAndMessages(null);
        if (getView() != null) {
            ((ISplashVA) getView()).unlockUi();
        }
    }

    private void invokeDeferredLinkResult(Intent intent, Task<PendingDynamicLinkData> task) {
        // A failed task, missing result, missing link or missing model each fall back to the
        // intent's data URI rather than stopping.
        if (!task.isSuccessful()) {
            checkUriFromIntent(intent);
            return;
        }
        if (task.getResult() == null || task.getResult().getLink() == null || getModel() == null) {
            checkUriFromIntent(intent);
            return;
        }
        Uri deepLink = task.getResult().getLink();
        // The last path segment picks the route. An empty segment rebuilds the link itself. A
        // segment the model maps to a non-empty URL opens that URL. Otherwise a segment ending in
        // p (case-insensitive) is opened unchanged, and any other segment is rebuilt.
        String lastSegment = deepLink.getLastPathSegment();
        String url;
        if (TextUtils.isEmpty(lastSegment)) {
            checkDeepLinkUri(deepLink);
        } else if (!TextUtils.isEmpty(url = ((ISplashMA) getModel()).getDeepLinkUrl(lastSegment))) {
            final Uri deepLinkUri = Uri.parse(url);
            if (deepLinkUri != null) {
                handleDeepLink(deepLinkUri);
            } else {
                checkDeepLinkUri(deepLink);
            }
        } else {
            if (lastSegment.toLowerCase().endsWith("p")) {
                handleDeepLink(deepLink);
            } else {
                checkDeepLinkUri(deepLink);
            }
        }
    }

    /**
     * With no deep link the start flow begins at the model's tutorial check; without a model
     * nothing happens and no screen is chosen.
     */
    private void onAppDataPrepared() {
        if (getModel() == null) {
            return;
        }
        ((ISplashMA) getModel()).checkTutorial();
    }

    @Override
    public void bannerDataReady() {
        if (getModel() != null) {
            ((ISplashMA) getModel()).loadPositiveExperiences();
        }
        isHandlerRunning = true;
        handler.postDelayed(new SplashRunnable(this, 0), SPLASH_DELAY);
    }

    @Override
    public void canCheckDeferred() {
        // The pending timer is cancelled first, whether or not resolution then runs.
        handler.removeCallbacksAndMessages(null);
        if (isHandlerRunning) {
            checkDeferred();
        }
    }

    @Override
    public void cancelRetryRequestClicked() {
        if (getModel() == null || getView() == null) {
            return;
        }
        // Dismissing the retry prompt skips the remaining checks and goes straight to MAIN or
        // LOGIN, depending on login state.
        if (((ISplashMA) getModel()).isLoggedIn()) {
            goToScreen(SplashDirections.MAIN);
        } else {
            goToScreen(SplashDirections.LOGIN);
        }
    }

    @Override
    @NonNull
    public final IBaseMA createModelInstance() {
        return new SplashModel(this);
    }

    @Override
    public boolean needToTrackNotificationPermission() {
        if (getModel() != null) {
            return ((ISplashMA) getModel()).needToTrackNotificationPermission();
        }
        return false;
    }

    @Override
    public void notificationPermissionSelected() {
        // Opening the gate replays whatever direction was held while it was closed.
        canNavigate = true;
        goToScreen(splashDirection);
    }

    @Override
    public void notificationPermissionTracked() {
        if (getModel() != null) {
            ((ISplashMA) getModel()).notificationPermissionTracked();
        }
    }

    @Override
    public void onConnectionError() {
        if (getView() != null) {
            goToScreen(SplashDirections.DOWNLOAD);
        }
    }

    @Override
    public void onDestroy() {
        hideProgressView();
        super.onDestroy();
    }

    @Override
    public void onError(@Nullable AppError error) {
        super.onError(error);
        hideProgressView();
    }

    @Override
    public void onFirstLaunchClick() {
        if (getView() != null) {
            ((ISplashVA) getView()).onTrackFirstLaunchClick();
        }
    }

    @Override
    public void onLaunchClick() {
        if (getView() != null) {
            ((ISplashVA) getView()).onTrackLaunchClick();
        }
    }

    @Override
    public void onLoginChecked(boolean isLogged) {
        if (getView() == null) {
            return;
        }
        // A logged-in user moves on to the model's update check instead of navigating here; anyone
        // else goes to LOGIN.
        if (isLogged) {
            if (getModel() != null) {
                ((ISplashMA) getModel()).checkLastUpdates();
            }
        } else {
            goToScreen(SplashDirections.LOGIN);
        }
    }

    @Override
    public void onTutorialChecked(boolean isShown) {
        if (getView() == null) {
            return;
        }
        // A true flag routes to INTRO. Otherwise the login check follows, or LOGIN directly when
        // there is no model.
        if (isShown) {
            goToScreen(SplashDirections.INTRO);
        } else {
            if (getModel() != null) {
                ((ISplashMA) getModel()).checkLogin();
            } else {
                goToScreen(SplashDirections.LOGIN);
            }
        }
    }

    @Override
    public void onViewCreated() {
        Logger.logLaunchingApplication();

        if (getModel() == null) {
            return;
        }
        ((ISplashMA) getModel()).initFirstLaunchDate();
        ((ISplashMA) getModel()).initBannerData();
        ((ISplashMA) getModel()).loadPositiveExperiences();
        // The timer is posted only when a model exists; without one the method returns before
        // posting, so canCheckDeferred resolves nothing.
        isHandlerRunning = true;
        handler.postDelayed(new SplashRunnable(this, 1), SPLASH_DELAY);
    }

    @Override
    public void serverNotAvailable(boolean show) {
        if (getView() != null) {
            ((ISplashVA) getView()).showServerErrorDialog(show);
        }
    }

    @Override
    public void syncFinished() {
        if (getView() != null) {
            goToScreen(SplashDirections.MAIN);
        }
    }

    // Entry points used by the callback classes
    public static void invokeCheckDeferred(SplashPresenter presenter) {
        presenter.checkDeferred();
    }

    /**
     * Accepts a raw Task and forwards it unchecked to the typed private method.
     */
    public static void invokeDeferredLinkResult(SplashPresenter presenter, Intent intent, Task task) {
        presenter.invokeDeferredLinkResult(intent, task);
    }
}
