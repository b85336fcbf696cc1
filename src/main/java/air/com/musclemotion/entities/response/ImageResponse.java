/*
 * Reads back the URL that the server gives an uploaded picture, from the key "url".
 */
package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

/**
 * An uploaded picture's address.
 */
public class ImageResponse {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
