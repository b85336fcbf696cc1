/*
 * Drives a rating prompt screen: when the view is created it asks the model to load a
 * RatingUIModel, then shows the general, high-rating or low-rating panel according to a mode
 * derived from the user's star rating. Button and menu choices go to the model (tracking flags,
 * the "not now" choice) and then to the view (open the store, open email, close). currentMode
 * outlives the data load, so a rating restored before the data arrives is drawn once loading
 * finishes. Each close passes a result tag such as "cancel", "rate", "not_now" or
 * "do_not_ask_again".
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.RatingUIModel;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IRatingMA;
import air.com.musclemotion.interfaces.presenter.IRatingPA;
import air.com.musclemotion.interfaces.view.IRatingVA;
import air.com.musclemotion.model.RatingModel;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RatingPresenter extends BasePresenter implements IRatingPA.VA, IRatingPA.MA {

    /**
     * The mode constants start at 1 because currentMode uses 0 to mean that no mode has been
     * chosen yet.
     */
    private final int GENERAL_MODE = 1;
    private final int HIGH_RATING_MODE = 2;
    private final int LOW_RATING_MODE = 3;
    private int currentMode;
    private RatingUIModel ratingUIModel;

    public RatingPresenter(@NonNull IRatingVA view) {
        super(view);
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return new RatingModel(this);
    }

    @Override
    public void onViewCreated() {
        if (getModel() != null)
            ((IRatingMA) getModel()).loadRatingModel();
    }

    /**
     * Stores the loaded data and draws the general panel first. If a mode was already restored,
     * that mode is drawn on top. For example, restoreRating(5) before loading sets mode 2, so this
     * shows the general panel and then the high-rating panel.
     */
    @Override
    public void ratingUIModelLoaded(@NonNull RatingUIModel ratingUIModel) {
        this.ratingUIModel = ratingUIModel;

        int currentSavedMode = currentMode;
        if (currentSavedMode == 0) {
            currentMode = GENERAL_MODE;
            updateUI();
        } else {
            //show the general mode first, then restore the saved mode
            currentMode = GENERAL_MODE;
            updateUI();
            currentMode = currentSavedMode;
            updateUI();
        }
    }

    private void updateUI() {
        if (getView() == null)
            return;

        // If any section is missing, the screen closes with "cancel" rather than showing partial
        // panels.
        if (ratingUIModel == null || ratingUIModel.getHighRating() == null ||
                ratingUIModel.getGeneral() == null || ratingUIModel.getLowRating() == null) {
            //there is no data to show, close screen
            ((IRatingVA) getView()).closeScreen("cancel", null);
            return;
        }

        // Mode 0 matches no case, so nothing is shown or hidden.
        switch (currentMode) {
            case HIGH_RATING_MODE:
                ((IRatingVA) getView()).hideLowRatingMode();
                ((IRatingVA) getView()).showHighRatingMode(ratingUIModel.getHighRating());
                break;
            case LOW_RATING_MODE:
                ((IRatingVA) getView()).hideHighRatingMode();
                ((IRatingVA) getView()).showLowRatingMode(ratingUIModel.getLowRating());
                break;
            case GENERAL_MODE:
                ((IRatingVA) getView()).showGeneralMode(ratingUIModel.getGeneral());
                break;
        }
    }

    /**
     * Maps stars to a mode: 0 clears the mode, 4 or more selects high, and any other value (1 to
     * 3, or negative) selects low. For example, 3 gives low and 4 gives high.
     */
    private void selectMode(int rating) {
        if (rating == 0) {
            currentMode = 0;
        } else if (rating > 3) {
            currentMode = HIGH_RATING_MODE;
        } else {
            currentMode = LOW_RATING_MODE;
        }
    }

    /**
     * Only records the mode without drawing, because the data may not be loaded yet;
     * ratingUIModelLoaded draws it later.
     */
    @Override
    public void restoreRating(int rating) {
        selectMode(rating);
    }

    /**
     * Unlike restoreRating, this redraws at once. A rating of 0 leaves the current panels as they
     * are.
     */
    @Override
    public void ratingChanged(int rating) {
        selectMode(rating);
        updateUI();
    }

    /**
     * Marks tracking as permanently done with the given rating and turns on subscription tracking
     * before opening the store. The screen closes with "rate" and the rating as text. Nothing
     * happens if there is no view.
     */
    @Override
    public void playStoreClicked(int rating) {
        if (getView() != null) {
            if (getModel() != null) {
                ((IRatingMA) getModel()).disableTrackingForever(true, rating);
                ((IRatingMA) getModel()).enableSubscriptionTracking();
            }
            ((IRatingVA) getView()).launchGooglePlay();
            ((IRatingVA) getView()).closeScreen("rate", String.valueOf(rating));
        }
    }

    @Override
    public String getUserEmail() {
        if(getModel() != null) {
            return ((IRatingMA) getModel()).getUserEmail();
        }
        return null;
    }

    /**
     * Like playStoreClicked, but without subscription tracking, and it passes the low-rating
     * section to the email app.
     */
    @Override
    public void emailUsClicked(int rating) {
        if (getView() != null) {
            if (getModel() != null) {
                ((IRatingMA) getModel()).disableTrackingForever(true, rating);
            }
            ((IRatingVA) getView()).launchEmailApp(ratingUIModel.getLowRating());
            ((IRatingVA) getView()).closeScreen("rate", String.valueOf(rating));
        }
    }

    /**
     * The toolbar home button cancels; the "not now" menu item takes the same path as its button.
     */
    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (getView() != null) {
            if (item.getItemId() == android.R.id.home) {
                ((IRatingVA) getView()).closeScreen("cancel", null);
            } else if (item.getItemId() == R.id.not_now_item) {
                notNowClicked();
            }
        }
    }

    /**
     * Only saves the "not now" choice, unlike doNotAskAgainClicked, which disables tracking for
     * good.
     */
    @Override
    public void notNowClicked() {
        if (getModel() != null)
            ((IRatingMA) getModel()).saveNotNowChoice();
        if (getView() != null) {
            ((IRatingVA) getView()).closeScreen("not_now", null);
        }
    }

    @Override
    public void doNotAskAgainClicked() {
        // Passes false with -1 because no rating was given.
        if(getModel() != null) {
            ((IRatingMA) getModel()).disableTrackingForever(false, -1);
        }
        if(getView() != null) {
            ((IRatingVA) getView()).closeScreen("do_not_ask_again", null);
        }
    }

    /**
     * Returns null until the data has loaded.
     */
    @Override
    @Nullable
    public String getNotNowText() {
        if (ratingUIModel != null) {
            return ratingUIModel.getGeneral().getNotNowButton();
        }
        return null;
    }
}
