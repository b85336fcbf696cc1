/*
 * Groups the general, high-rating and low-rating text sets of the rating screen behind getters and
 * setters. Each part stays null until it is set, so a caller must check it before reading its
 * texts.
 */
package air.com.musclemotion.entities;

/**
 * The texts of the rating screen, from the remote database.
 */
public class RatingUIModel {
    private GeneralRatingModel general;
    private HighRatingModel highRating;
    private LowRatingModel lowRating;

    public GeneralRatingModel getGeneral() {
        return general;
    }

    public void setGeneral(GeneralRatingModel general) {
        this.general = general;
    }

    public HighRatingModel getHighRating() {
        return highRating;
    }

    public void setHighRating(HighRatingModel highRating) {
        this.highRating = highRating;
    }

    public LowRatingModel getLowRating() {
        return lowRating;
    }

    public void setLowRating(LowRatingModel lowRating) {
        this.lowRating = lowRating;
    }
}
