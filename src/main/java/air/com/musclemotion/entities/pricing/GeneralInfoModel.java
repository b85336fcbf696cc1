/*
 * Plain data holder for a page's general display texts, read from the Firebase Realtime Database
 * by matching each public snake_case field to the key of the same name.
 */
package air.com.musclemotion.entities.pricing;

import air.com.musclemotion.entities.ToggleProContact;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

/**
 * Keys in the database node with no matching field are ignored instead of producing warnings, and
 * keys that are missing leave their fields null.
 */
@IgnoreExtraProperties
public class GeneralInfoModel implements Serializable {
    public String features_list_title;
    public String free_trial_button_title;
    public MainToggleModel main_toggle;
    public String page_title;
    public String purchase_button_title;
    public ToggleProContact toggle_pro_contact;
    public String toggle_pro_title;
    public String web_page_subtitle;
    public String web_page_title;

}
