/*
 * Holds the thresholds and on/off switch of one positive-experience event as public fields with
 * plain getters; nothing is computed. A missing value keeps its Java default, so an absent count
 * reads as 0, active as false and option_id as null.
 */
package air.com.musclemotion.entities;

/**
 * A positive-experience event and the counts that trigger it, from the remote database.
 */
public class PositiveEvent {
    public boolean active;
    public int days;
    public int videos;
    public int muscles;
    public int launches;
    public int clicks;
    public int pricing_menu_watch;
    public String option_id;

    public boolean isActive() {
        return active;
    }

    public int getDays() {
        return days;
    }

    public int getVideos() {
        return videos;
    }

    public int getMuscles() {
        return muscles;
    }

    public int getLaunches() {
        return launches;
    }

    public int getClicks() {
        return clicks;
    }

    public int getPricingMenuWatch() {
        return pricing_menu_watch;
    }

    public String getOptionId() {
        return option_id;
    }
}
