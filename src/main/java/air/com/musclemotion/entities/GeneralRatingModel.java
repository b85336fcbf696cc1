/*
 * Read-only text of the general rating prompt: a header, a sub-header with a part set apart in
 * orange, and two button labels. The snake-case fields have no setters; each getter returns one of
 * them under a camel-case name.
 */
package air.com.musclemotion.entities;

public class GeneralRatingModel {
    private String header;
    private String sub_header;
    private String sub_header_orange_part;
    private String dont_ask_again_button;
    private String not_now_button;

    public String getHeader() {
        return header;
    }

    public String getSubHeader() {
        return sub_header;
    }

    public String getSubHeaderOrangePart() {
        return sub_header_orange_part;
    }

    public String getDontAskAgainButton() {
        return dont_ask_again_button;
    }

    public String getNotNowButton() {
        return not_now_button;
    }
}
