package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the user's subscription renews by itself.
 */
public class AutoRenewResponse {

    @SerializedName("autoRenew")
    private boolean autoRenew;
}
