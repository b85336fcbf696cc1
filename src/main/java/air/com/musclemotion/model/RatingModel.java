/*
 * Model behind the rating prompt. It records the user's rating choices through
 * MainPositiveEventsManager and SharedPreferences, and passes the rating UI model to its
 * presenter. Both fields are injected in the constructor right after super(ma).
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.interfaces.model.IRatingMA;
import air.com.musclemotion.interfaces.presenter.IRatingPA;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class RatingModel extends BaseModel<IRatingPA.MA> implements IRatingMA {

    @Inject
    public SharedPreferences preferences;

    @Inject
    public MainPositiveEventsManager mainPositiveEventsManager;

    public RatingModel(IRatingPA.MA ma) {
        super(ma);
        // Until this line both injected fields are null, so nothing reached from super(ma) can use
        // them.
        injector().inject(this);
    }

    @Override
    public void disableTrackingForever(boolean always, int ratingValue) {
        mainPositiveEventsManager.dismissRatingForever(always);
        // Keeps the chosen rating under "sp_rating"; apply() writes to disk asynchronously.
        preferences.edit().putInt("sp_rating", ratingValue).apply();
    }

    @Override
    public void saveNotNowChoice() {
        mainPositiveEventsManager.delayRating();
    }

    @Override
    public void loadRatingModel() {
        // With no presenter attached, the loaded model is dropped instead of delivered.
        if (getPresenter() != null) {
            getPresenter().ratingUIModelLoaded(
                    mainPositiveEventsManager.getPositiveExperienceProvider().getRatingUIModel());
        }
    }

    @Override
    public void enableSubscriptionTracking() {

    }

    @Override
    public String getUserEmail() {
        // Returns an empty string when no email has been stored.
        return preferences.getString("email", "");
    }
}
