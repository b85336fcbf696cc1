/*
 * Read-only text of the high rating prompt: the body text, its orange part and the label of the
 * button that sends the user to the store.
 */
package air.com.musclemotion.entities;

public class HighRatingModel {
    private String android_body_text;
    private String body_text_orange_part;
    private String android_send_to_store_button;

    public String getBodyText() {
        return android_body_text;
    }

    public String getBodyTextOrangePart() {
        return body_text_orange_part;
    }

    public String getAndroidSendToStoreButton() {
        return android_send_to_store_button;
    }
}
