/*
 * Carries the two labels of the individual/professional switch; either one stays null when its key
 * is absent.
 */
package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

/**
 * Titles of the individual / professional switch.
 */
@IgnoreExtraProperties
public class MainToggleModel implements Serializable {
    public String indi_title;
    public String pro_title;
}
