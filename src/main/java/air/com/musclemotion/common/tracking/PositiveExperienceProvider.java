/*
 * Holds positive-experience configuration read from a Firebase database: a rating UI model, an
 * incentive screen, two maps of events keyed by id, a kill switch, deep links and invite links.
 * loadPositiveExperience registers a value listener. On each data change, that listener parses the
 * snapshot through FirebaseSnapshotOnSubscribe on the io scheduler and reports to the view on the
 * main thread. The static accessors and setters give such helper classes direct access to the
 * private state. The event lookups throw while the kill switch is set, and two helpers compare
 * yyyyMMdd date strings with today.
 */
package air.com.musclemotion.common.tracking;

import app.positive.tracking.FirebaseSnapshotOnSubscribe;
import app.positive.tracking.PositiveExperiencesErrorConsumer;
import app.positive.tracking.PositiveExperiencesLoadedConsumer;

import air.com.musclemotion.entities.FollowInviteLinks;
import air.com.musclemotion.entities.IncentiveScreen;
import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.RatingUIModel;
import air.com.musclemotion.interfaces.model.ISplashMA;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.utils.AppUtils;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppHelpers;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PositiveExperienceProvider {
    /**
     * Read for sp_language and sp_server when loading; it is public, so other code can reach it
     * directly.
     */
    public SharedPreferences preferences;
    @NonNull
    private final RatingUIModel ratingUIModel = new RatingUIModel();
    /**
     * The listener most recently registered by loadPositiveExperience, kept so the next call can
     * detach it first.
     */
    private ValueEventListener eventListener;
    @NonNull
    private CompositeDisposable compositeSubscription = new CompositeDisposable();
    @NonNull
    private Map<String, PositiveEvent> positiveExperiences = new HashMap<>();
    @NonNull
    private Map<String, PositiveEvent> positiveExperiencesForSubscription = new HashMap<>();
    @NonNull
    private IncentiveScreen incentiveScreen = new IncentiveScreen();
    /**
     * While this is true, both event lookups throw instead of returning a value.
     */
    private boolean killSwitch;
    @Nullable
    private Iterable<DataSnapshot> deepLinks;
    @Nullable
    private FollowInviteLinks inviteLinks;

    public PositiveExperienceProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    // Accessors used by the helper classes that fill this provider
    public static RatingUIModel ratingUIModelOf(PositiveExperienceProvider provider) {
        return provider.ratingUIModel;
    }

    public static CompositeDisposable compositeSubscriptionOf(PositiveExperienceProvider provider) {
        return provider.compositeSubscription;
    }

    public static IncentiveScreen incentiveScreenOf(PositiveExperienceProvider provider) {
        return provider.incentiveScreen;
    }

    public static Map<String, PositiveEvent> positiveExperiencesOf(PositiveExperienceProvider provider) {
        return provider.positiveExperiences;
    }

    public static Map<String, PositiveEvent> positiveExperiencesForSubscriptionOf(PositiveExperienceProvider provider) {
        return provider.positiveExperiencesForSubscription;
    }

    /**
     * Each setter returns the value it stores, so a caller can assign the value and use it in one
     * expression.
     */
    public static boolean setKillSwitch(PositiveExperienceProvider provider, boolean killSwitch) {
        provider.killSwitch = killSwitch;
        return killSwitch;
    }

    public static Iterable<DataSnapshot> setDeepLinks(PositiveExperienceProvider provider, Iterable<DataSnapshot> deepLinks) {
        provider.deepLinks = deepLinks;
        return deepLinks;
    }

    public static FollowInviteLinks setInviteLinks(PositiveExperienceProvider provider, FollowInviteLinks inviteLinks) {
        provider.inviteLinks = inviteLinks;
        return inviteLinks;
    }

    /**
     * Both dates are parsed with the same yyyyMMdd pattern, so each is midnight of its day, and
     * the millisecond gap is truncated to whole days. An event seven days before today gives 7,
     * today gives 0, and a future date gives a negative number. A string that fails to parse gives
     * -1.
     */
    public int calculateDaysDifference(String eventDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        int diffInDays;
        try {
            Date d1 = formatter.parse(getCurrentDate());
            Date d2 = formatter.parse(eventDate);
            diffInDays = (int) (float) TimeUnit.DAYS.convert(d1.getTime() - d2.getTime(), TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            e.printStackTrace();
            diffInDays = -1;
        }
        return diffInDays;
    }

    /**
     * Today's date in the same yyyyMMdd form that calculateDaysDifference parses, formatted with
     * the default locale.
     */
    public String getCurrentDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
    }

    @Nullable
    public String getDeepLinkUrl(String type) {
        if (deepLinks == null)
            return null;
        // Returns the value of the first child whose key equals type. String.valueOf turns a null
        // value into the text "null".
        for (DataSnapshot deepLink : deepLinks) {
            if (type.equals(deepLink.getKey())) {
                return String.valueOf(deepLink.getValue());
            }
        }
        return null;
    }

    @NonNull
    public synchronized IncentiveScreen getIncentiveScreenModel() {
        return incentiveScreen;
    }

    @Nullable
    public FollowInviteLinks getInviteLinks() {
        return inviteLinks;
    }

    /**
     * Synchronized on this provider; an unknown id gives null rather than an exception.
     */
    public synchronized PositiveEvent getPositiveEvent(@NonNull String id) throws Exception {
        if (killSwitch)
            throw new Exception("Kill Switch");

        return positiveExperiences.get(id);
    }

    public synchronized PositiveEvent getPositiveSubscriptionEvent(@NonNull String id) throws Exception {
        if (killSwitch)
            throw new Exception("Kill Switch");

        return positiveExperiencesForSubscription.get(id);
    }

    @NonNull
    public synchronized RatingUIModel getRatingUIModel() {
        return ratingUIModel;
    }

    public void loadPositiveExperience(ISplashMA view) {
        // canUsePositiveExperience returns true, so loading always goes ahead from here.
        if (!canUsePositiveExperience())
            return;

        // The weak reference keeps the listener from holding the view in memory. updateData passes
        // null, so in that case the reference is empty from the start.
        WeakReference<ISplashMA> viewRef = new WeakReference<>(view);
        String lang;
        String locale;
        lang = preferences.getString("sp_language", AppUtils.getDefaultLanguage());
        // Maps the stored language to a node prefix. es, pt and ru get their own prefixes, while
        // en or any other value, such as de, uses ui. For example, pt gives the path
        // ui_pt/positive_experience.
        switch (lang) {
            case "es":
                locale = "ui_es";
                break;
            case "pt":
                locale = "ui_pt";
                break;
            case "ru":
                locale = "ui_ru";
                break;
            case "en":
            default:
                locale = "ui";
                break;
        }
        // path and locale are passed only to the snapshot parser; the query itself depends only on
        // the server setting below.
        String path = AppHelpers.concatStrings(locale, "/positive_experience");
        // the QA server reads its data from the "qa/" branch of the database
        Query query = NetworkConstants.getFirebaseDatabase(preferences.getString("sp_server", NetworkConstants.getDefaultServerUrl()).equals("https://qa.anatomy-app.example/api/v1/")
                ? "qa/"
                : "");
        // Removes the previous listener from this query before adding the new one, so repeated
        // loads do not leave it attached here.
        if (eventListener != null) {
            query.removeEventListener(eventListener);
        }
        query.addValueEventListener(eventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Each data change starts a new parse. It runs on the io scheduler, reports to the
                // view on the main thread, and its Disposable is kept in compositeSubscription
                // until the parse finishes.
                Observable disposable = Observable.create(new FirebaseSnapshotOnSubscribe(PositiveExperienceProvider.this, dataSnapshot, path, locale));
                // A one-element array lets the anonymous Action read a Disposable that is assigned
                // only after the Action is created.
                final Disposable[] subscription = new Disposable[1];

                // Locks on ratingUIModel while adding to compositeSubscription. This is a
                // different lock from the synchronized getters, which lock on this provider.
                synchronized (ratingUIModelOf(PositiveExperienceProvider.this)) {
                    compositeSubscriptionOf(PositiveExperienceProvider.this).add(
                            subscription[0] = disposable
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doFinally(new Action() {
                                        @Override
                                        public void run() {
                                            // The null check covers doFinally running before the
                                            // assignment has happened; without it, delete would
                                            // receive null.
                                            if (subscription[0] != null) {
                                                compositeSubscriptionOf(PositiveExperienceProvider.this).delete(subscription[0]);
                                            }
                                        }
                                    })
                                    .subscribe(new PositiveExperiencesLoadedConsumer(viewRef), new PositiveExperiencesErrorConsumer(viewRef))
                    );
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // When the read is cancelled, the view, if still reachable, is still notified
                // through positiveExperiencesManagerLoaded, with no snapshot parsed.
                ISplashMA viewInside = viewRef.get();
                if (viewInside != null) {
                    viewInside.positiveExperiencesManagerLoaded();
                }
            }
        });
    }

    /**
     * Reloads with an empty view reference, so the listener is re-registered and the data parsed
     * again with no view to notify.
     */
    public void updateData() {
        loadPositiveExperience(null);
    }

    /**
     * The gate checked at the start of loadPositiveExperience.
     */
    public boolean canUsePositiveExperience() {
        return true;
    }

}
