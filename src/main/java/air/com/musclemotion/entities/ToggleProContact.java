package air.com.musclemotion.entities;

import java.io.Serializable;

/**
 * The contact box of the professional plans: three lines and a button.
 */
public class ToggleProContact implements Serializable {
    public String first_line;
    public String second_line;
    public String third_line;
    public String button;
}
