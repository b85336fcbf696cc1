package air.com.musclemotion.entities;

/**
 * A positive-experience event and the counts that trigger it, from the remote database.
 */
public class PositiveEvent {
    private boolean active;
    private int days;
    private int videos;
    private int muscles;
    private int launches;
    private int clicks;
    private int pricing_menu_watch;
    private String option_id;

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
