package air.com.musclemotion.entities;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

/**
 * Reports purchase steps to Adjust under the event token the pricing configuration gives.
 */
public class AdjustHelper {

    public void onTrackBoughtSubscriptionClick(String eventToken) {
        if (!TextUtils.isEmpty(eventToken)) {
            Adjust.trackEvent(new AdjustEvent(eventToken));
        }
    }
}
