/*
 * App-rating contracts: VA restores and changes an int rating, exposes the user's email and the
 * not-now text, and takes email-us and not-now clicks, while MA receives a RatingUIModel plus
 * store and do-not-ask-again clicks.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.RatingUIModel;

public interface IRatingPA {

    interface VA extends IBasePA.VA {

        void restoreRating(int rating);

        void ratingChanged(int rating);

        String getUserEmail();

        void emailUsClicked(int rating);

        void notNowClicked();

        String getNotNowText();
    }

    interface MA extends IBasePA.MA {

        void ratingUIModelLoaded(RatingUIModel ratingUIModel);

        void playStoreClicked(int rating);

        void doNotAskAgainClicked();
    }
}
