/*
 * Every lookup and date helper delegates to the PositiveExperienceProvider given at construction.
 * Subclasses implement trackEvent and use these helpers, together with the public shared
 * preferences, inside their trackers. The static subscribe methods serve as Observable sources
 * that only complete.
 */
package air.com.musclemotion.common.tracking;

import air.com.musclemotion.entities.PositiveEvent;

import android.content.SharedPreferences;

import io.reactivex.ObservableEmitter;

/**
 * Gives the trackers the loaded positive events and the date helpers; the subclass decides what
 * each tracked experience leads to.
 */
public abstract class BasePositiveEventsManager {

    public final SharedPreferences sharedPreferences;
    protected final PositiveExperienceProvider positiveExperienceProvider;

    public BasePositiveEventsManager(SharedPreferences sharedPreferences, PositiveExperienceProvider positiveExperienceProvider) {
        this.sharedPreferences = sharedPreferences;
        this.positiveExperienceProvider = positiveExperienceProvider;
    }

    /**
     * experiences and objects arrive as the caller gives them; how objects are read is up to the
     * subclass.
     */
    public abstract void trackEvent(PositiveExperience[] experiences, Object... objects);

    public PositiveExperienceProvider getPositiveExperienceProvider() {
        return positiveExperienceProvider;
    }

    /**
     * Exceptions from the provider pass through to the caller; FoldersPositiveEventFunction, for
     * one, also treats a null event as an error.
     */
    public PositiveEvent getPositiveEvent(String key) throws Exception {
        return positiveExperienceProvider.getPositiveEvent(key);
    }

    public PositiveEvent getPositiveSubscriptionEvent(String key) throws Exception {
        return positiveExperienceProvider.getPositiveSubscriptionEvent(key);
    }

    public String currentDate() {
        return positiveExperienceProvider.getCurrentDate();
    }

    /**
     * The day count and the date format it accepts come from the provider.
     */
    public int daysDifference(String eventDate) {
        return positiveExperienceProvider.calculateDaysDifference(eventDate);
    }

    // The three emitters below end at once: loading, checking and saving happen in the trackers.
    public static void subscribeLoadEvents(ObservableEmitter<?> emitter) {
        emitter.onComplete();
    }

    public static void subscribeCheckEvents(ObservableEmitter<?> emitter) {
        emitter.onComplete();
    }

    public static void subscribeSaveEvents(ObservableEmitter<?> emitter) {
        emitter.onComplete();
    }
}
