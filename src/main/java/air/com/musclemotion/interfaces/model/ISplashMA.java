/*
 * Splash model calls: check for updates, login and tutorial, set up banner data and the first
 * launch date, load positive experiences, map a deep link to a URL, and track the notification
 * permission.
 */
package air.com.musclemotion.interfaces.model;

public interface ISplashMA extends IBaseMA {

    void checkLastUpdates();

    void checkLogin();

    void checkTutorial();

    String getDeepLinkUrl(String deepLink);

    void initBannerData();

    void initFirstLaunchDate();

    boolean isLoggedIn();

    void loadPositiveExperiences();

    void positiveExperiencesManagerLoaded();

    boolean needToTrackNotificationPermission();

    void notificationPermissionTracked();
}
