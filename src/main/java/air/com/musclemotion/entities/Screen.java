package air.com.musclemotion.entities;

import java.io.Serializable;

/**
 * One page of an incentive option, from the remote database.
 */
public class Screen implements Serializable {
    public String header;
    public String subheader;
    public int image_index;
}
