/*
 * Rating model calls: disable tracking, save a not-now choice, load the model, enable subscription
 * tracking and read the user's email.
 */
package air.com.musclemotion.interfaces.model;

public interface IRatingMA extends IBaseMA {

    void disableTrackingForever(boolean always, int ratingValue);

    void saveNotNowChoice();

    void loadRatingModel();

    void enableSubscriptionTracking();

    String getUserEmail();
}
