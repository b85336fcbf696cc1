/*
 * Shared model for home screens: it reads the app-version popup data from Firebase, records that
 * data setup has happened, and reports launch events for tracking. The preferences and the events
 * manager both arrive by field injection, so every method assumes injection has finished before it
 * is called. The Firebase read is asynchronous. Its result or error reaches the presenter through
 * a callback, and only if a presenter is still attached.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.AppVersionModel;
import air.com.musclemotion.interfaces.model.IHomeScreenMA;
import air.com.musclemotion.interfaces.presenter.IHomeScreenPA;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.utils.AppUtils;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import javax.inject.Inject;

public abstract class HomeScreenModel<T extends IHomeScreenPA.MA> extends DrawerModel<T> implements IHomeScreenMA {

    @Inject
    public SharedPreferences preferences;

    @Inject
    public MainPositiveEventsManager mainPositiveEventsManager;

    public HomeScreenModel(T presenter) {
        super(presenter);
    }

    @Override
    public void getAppInfoFromFirebase() {

        String language = preferences.getString("sp_language", AppUtils.getDefaultLanguage());
        String rootRef;

        // Languages without a branch of their own fall to the default and share the English path.
        // For example, a stored "de" yields "ui/new_version_popup", while "pt" yields
        // "ui_pt/new_version_popup".
        switch (language) {
            case "en":
            default:
                rootRef = "ui/new_version_popup";
                break;
            case "ru":
                rootRef = "ui_ru/new_version_popup";
                break;
            case "pt":
                rootRef = "ui_pt/new_version_popup";
                break;
            case "es":
                rootRef = "ui_es/new_version_popup";
                break;
        }

        // A single-value listener fires once and is then removed, so each call reads the popup
        // data once instead of keeping it in sync.
        NetworkConstants.getFirebaseDatabase(NetworkConstants.createFirebaseUrl(rootRef, preferences))
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        if (getPresenter() != null)
                            getPresenter().onError(new AppError(databaseError.toException()));
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // getValue returns null when nothing is stored at the path, and that null
                        // is passed on to the presenter unchanged.
                        final AppVersionModel appVersionModel = dataSnapshot.getValue(AppVersionModel.class);
                        if (getPresenter() != null)
                            getPresenter().appVersionLoaded(appVersionModel);
                    }
                });
    }

    @Override
    public void saveDataInitiated() {
        // Reads first so the flag is written only on the first call; apply() stores it
        // asynchronously.
        if (!preferences.getBoolean("sp_data_initiated", false))
            preferences.edit().putBoolean("sp_data_initiated", true).apply();
    }

    @Override
    public void trackLaunches() {
        mainPositiveEventsManager.trackEvent(new PositiveExperience[]{
                PositiveExperience.DAILY_LAUNCHES_FOR_SUBSCRIPTION, PositiveExperience.PAID_LAUNCHES, PositiveExperience.DAILY_LAUNCHES
        });

        mainPositiveEventsManager.trackEvent(new PositiveExperience[]{
                PositiveExperience.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH,
                PositiveExperience.DAILY_LAUNCHES_AND_PRICING_MENU_WATCH},
                false, "");
    }
}
