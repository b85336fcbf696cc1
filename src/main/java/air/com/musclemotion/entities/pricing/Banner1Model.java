package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

import java.io.Serializable;

/**
 * The top banner: a title and a text.
 */
@IgnoreExtraProperties
public class Banner1Model implements Serializable {
    public boolean visible;
    public String title;
    public String text;
}
