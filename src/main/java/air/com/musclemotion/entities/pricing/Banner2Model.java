package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

/**
 * The bottom banner: a text and a button that opens android_url.
 */
@IgnoreExtraProperties
public class Banner2Model implements Serializable {
    public boolean visible;
    public String button_title;
    public String text;
    public String android_url;
}
