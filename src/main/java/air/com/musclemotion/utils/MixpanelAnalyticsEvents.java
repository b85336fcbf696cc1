/*
 * Sends named analytics events through App.trackMixpanelEvent. Each public method passes
 * alternating property names and values to track, which builds the JSON object. Static fields hold
 * the context of the video or exercise last opened. Setters fill them before videoView and
 * exerciseView read them, and nothing here resets them, so a value lasts until it is set again.
 * setMixpanelSuperProperties registers the device language once on the library instance for this
 * token.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.ActionStatus;
import air.com.musclemotion.model.EntryPointType;
import air.com.musclemotion.model.PricingEntryPointType;

import androidx.annotation.Nullable;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Locale;

/**
 * for Mixpanel analytics. The video context (entry point, theory chapters, lock) is set before a
 * view event is sent and read back by the screens that save it.
 */
public class MixpanelAnalyticsEvents {

    private static final String TAG = "MixpanelAnalyticsEvents";
    /**
     * Passed to MixpanelAPI.getInstance and exposed through getMixpanelToken.
     */
    private static final String MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN";

    /**
     * Shared by all callers for the life of the process; a field left null is omitted from the
     * event.
     */
    private static EntryPointType videoEntryPoint;
    private static String theorySubChapter;
    private static String theorySubSubChapter;
    /**
     * Read only by exerciseView; videoView sends no lock state.
     */
    private static boolean isItemLocked;

    public static String getMixpanelToken() {
        return MIXPANEL_TOKEN;
    }

    public static void setMixpanelSuperProperties() {
        JSONObject properties = new JSONObject();
        try {
            // A language code such as "en". The library attaches super properties to each later
            // event.
            properties.put("Language", Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            Logger.e(TAG, "setMixpanelSuperProperties: ", e);
        }
        MixpanelAPI.getInstance(App.getApp(), MIXPANEL_TOKEN, true).registerSuperProperties(properties);
    }

    public static EntryPointType getVideoEntryPoint() {
        return videoEntryPoint;
    }

    public static void setVideoEntryPoint(EntryPointType entryPoint) {
        videoEntryPoint = entryPoint;
    }

    public static String getTheorySubChapter() {
        return theorySubChapter;
    }

    public static void setTheorySubChapter(String subChapter) {
        theorySubChapter = subChapter;
    }

    public static String getTheorySubSubChapter() {
        return theorySubSubChapter;
    }

    public static void setTheorySubSubChapter(String subSubChapter) {
        theorySubSubChapter = subSubChapter;
    }

    public static boolean getIsItemLocked() {
        return isItemLocked;
    }

    public static void setIsItemLocked(boolean locked) {
        isItemLocked = locked;
    }

    public static void screenView(String screenName) {
        track("Screen View", "Screen Name", screenName);
    }

    public static void loginComplete(String loginMethod) {
        track("Login Complete", "Login Method", loginMethod);
    }

    public static void signupComplete(String signupMethod, boolean enteredAsGuestBefore) {
        track("Signup Complete", "Signup Method", signupMethod, "Guest Before", enteredAsGuestBefore);
    }

    public static void pricingScreenView(PricingEntryPointType entryPoint, @Nullable String itemType,
                                         @Nullable String itemId, @Nullable String itemName) {
        // Null item fields are dropped, so a pricing view not tied to an item sends only the entry
        // point.
        track("Pricing Screen View", "Entry Point", entryPoint, "Item Lock Type", itemType,
                "Item Id", itemId, "Item Name", itemName);
    }

    public static void iapClick(String plan, String subscription, boolean upgrade, boolean freeTrial,
                                String productId, boolean sale, String buttonText) {
        track("IAP Click", "Plan", plan, "Subscription", subscription, "Upgrade", upgrade,
                "Free Trial", freeTrial, "Product ID", productId, "Sale", sale, "Button Text", buttonText);
    }

    public static void iapComplete(boolean freeTrial, String productId) {
        track("IAP Complete", "Free Trial", freeTrial, "Product ID", productId);
    }

    public static void iapCancel(String plan, String subscription, String freeTrial) {
        track("IAP Cancel", "Plan", plan, "Subscription", subscription, "Free Trial", freeTrial);
    }

    public static void search(String searchTerm, String searchTab, String theoryEvent, String itemName,
                              int itemRanking, int resultsCount) {
        track("Search", "Search Term", searchTerm, "Search Tag", searchTab, "Item Type", theoryEvent,
                "Item Name", itemName, "Item Ranking", itemRanking, "Results Count", resultsCount);
    }

    public static void videoClick(EntryPointType entryPoint, String subChapter, String subSubChapter,
                                  String videoId, String videoName, boolean locked) {
        track("Video Click", "Entry Point", entryPoint, "Theory Sub Chapter", subChapter,
                "Theory Sub Sub Chapter", subSubChapter, "Video ID", videoId, "Video Name", videoName,
                "Locked", locked);
    }

    /**
     * Sends the context set by setVideoEntryPoint and the theory chapter setters.
     */
    public static void videoView(String videoId, String videoName, long viewTime, long videoLength) {
        // Reads the static context: if setVideoEntryPoint was never called, the event carries no
        // Entry Point.
        track("Video View", "Entry Point", videoEntryPoint, "Theory Sub Chapter", theorySubChapter,
                "Theory Sub Sub Chapter", theorySubSubChapter, "Video ID", videoId, "Video Name", videoName,
                "View Time", viewTime, "Video Length", videoLength);
    }

    public static void exerciseClick(EntryPointType entryPoint, String exerciseId, String exerciseName,
                                     boolean locked, String subChapter, String subSubChapter) {
        track("Exercise Click", "Entry Point", entryPoint, "Exercise ID", exerciseId,
                "Exercise Name", exerciseName, "Locked", locked, "Theory Sub Chapter", subChapter,
                "Theory Sub Sub Chapter", subSubChapter);
    }

    public static void exerciseView(String exerciseId, String exerciseName, int videos,
                                    List<Integer> videosViewed, int mistakeVideos,
                                    List<Integer> mistakeVideosViewed, boolean activeMusclesClicked) {
        // The viewed lists are sent as JSON arrays; the lock flag comes from setIsItemLocked, not
        // from an argument.
        track("Exercise View", "Entry Point", videoEntryPoint, "Theory Sub Chapter", theorySubChapter,
                "Theory Sub Sub Chapter", theorySubSubChapter, "Exercise ID", exerciseId,
                "Exercise Name", exerciseName, "Locked", isItemLocked, "Videos", videos,
                "Videos Viewed", new JSONArray(videosViewed), "Common Mistakes Videos", mistakeVideos,
                "Common Mistakes Videos Viewed", new JSONArray(mistakeVideosViewed),
                "Active Muscles Clicked", activeMusclesClicked);
    }

    public static void videoSave(String videoId, String videoName, ActionStatus status) {
        track("Video Save", "Video ID", videoId, "Video Name", videoName, "Status", status);
    }

    public static void exerciseSave(String exerciseId, String exerciseName, ActionStatus status) {
        track("Exercise Save", "Exercise ID", exerciseId, "Exercise Name", exerciseName, "Status", status);
    }

    /**
     * keysAndValues alternate name, value; null values are left out and enums are sent by name.
     */
    private static void track(String event, Object... keysAndValues) {
        JSONObject properties = new JSONObject();
        try {
            // Steps by pairs: an odd count throws ArrayIndexOutOfBoundsException on the last read,
            // and a key that is not a String throws ClassCastException.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                Object value = keysAndValues[i + 1];
                if (value != null) {
                    // Enums are sent as name(); booleans, numbers and JSON arrays are put
                    // unchanged.
                    properties.put((String) keysAndValues[i], value instanceof Enum ? ((Enum<?>) value).name() : value);
                }
            }
        } catch (JSONException e) {
            Logger.e(TAG, event + ": ", e);
        }
        // Sent even when a JSON error cut the properties short.
        App.trackMixpanelEvent(event, properties);
    }
}
