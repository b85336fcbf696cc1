package air.com.musclemotion.utils;

import air.com.musclemotion.App;
import air.com.musclemotion.model.TrackEvent;

import android.content.Context;

import java.util.EnumSet;
import java.util.Set;

/**
 * Marketing events of the old screens: each chapter click is reported once per session (until
 * resetUniqueTrackEventsForSession, on log in).
 */
public class AppsFlyerHelper {

    private static final AppsFlyerHelper instance = new AppsFlyerHelper();

    private final Set<TrackEvent> trackedInSession = EnumSet.noneOf(TrackEvent.class);

    public static AppsFlyerHelper getAppsFlyerHelper() {
        return instance;
    }

    public void trackScreen(Context context, TrackEvent event) {
        if (trackedInSession.add(event)) {
            App.logFirebaseAnalyticsEventGeneral(event.name(), null);
        }
    }

    public void resetUniqueTrackEventsForSession() {
        trackedInSession.clear();
    }
}
