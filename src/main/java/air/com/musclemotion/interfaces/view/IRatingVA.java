/*
 * Declares a rating view's calls: a general mode, high and low rating modes that can be shown or
 * hidden, and exits to an email app, Google Play, or closing with an event name and type.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.GeneralRatingModel;
import air.com.musclemotion.entities.HighRatingModel;
import air.com.musclemotion.entities.LowRatingModel;

public interface IRatingVA extends IBaseVA {

    void closeScreen(String eventName, String type);

    void hideHighRatingMode();

    void hideLowRatingMode();

    void launchEmailApp(LowRatingModel lowRatingModel);

    void launchGooglePlay();

    void showGeneralMode(GeneralRatingModel generalRating);

    void showHighRatingMode(HighRatingModel highRatingModel);

    void showLowRatingMode(LowRatingModel lowRatingModel);
}
