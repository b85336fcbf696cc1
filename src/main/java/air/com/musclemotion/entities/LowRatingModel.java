/*
 * Read-only text of the low rating prompt: the body text and its orange part, plus the label,
 * address and subject for the email button.
 */
package air.com.musclemotion.entities;

public class LowRatingModel {
    private String body_text;
    private String body_text_orange_part;
    private String email_send_button;
    private String email_us_address;
    private String email_subject;

    public String getBodyText() {
        return body_text;
    }

    public String getBodyTextOrangePart() {
        return body_text_orange_part;
    }

    public String getEmailSendButton() {
        return email_send_button;
    }

    public String getEmailUsAddress() {
        return email_us_address;
    }

    public String getEmailSubject() {
        return email_subject;
    }
}
