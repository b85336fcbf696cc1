/*
 * Keeps the app's language choice in SharedPreferences under the sp_language key and tells the
 * presenter about it. The device language can be detected and stored, a chosen language can be
 * saved locally, or the stored one can be sent to the server through updateProfile. A successful
 * upload ends in syncDataCleared on the presenter. A LanguageChangeListener is registered on the
 * preferences to react when stored values change, and onDestroy removes it.
 */
package air.com.musclemotion.model;

import app.rx.tasks.LanguageErrorHandler;
import app.rx.tasks.LanguageChangeListener;

import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.interfaces.model.IBaseLanguageMA;
import air.com.musclemotion.interfaces.presenter.IBaseLanguagePA;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.utils.AppUtils;

import android.content.SharedPreferences;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseLanguageModel<T extends IBaseLanguagePA.MA> extends BaseModel<T> implements IBaseLanguageMA {
    @Inject
    public AuthApiManager apiManager;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public PositiveExperienceProvider positiveExperienceProvider;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly. The same
     * object must also be passed to unregister for removal to work.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener = new LanguageChangeListener(this);

    public BaseLanguageModel(T presenter) {
        super(presenter);
    }

    private Observable<Completable> clearDatabaseFully() {
        // Emits a single already-completed Completable and does no other work, so the chain goes
        // straight on to processClearSyncData.
        return Observable.just(Completable.complete());
    }

    void processClearSyncData() {
        if (getPresenter() != null) {
            getPresenter().syncDataCleared();
        }
    }

    @Override
    public void detectDeviceLanguage() {
        // The language code alone, for example "en" for an English locale in the United States,
        // without the country part.
        String language = Locale.getDefault().getLanguage();
        // apply updates the in-memory value at once and writes to disk in the background, so the
        // next read of sp_language sees the new value.
        preferences.edit().putString("sp_language", language).apply();
        positiveExperienceProvider.updateData();
        if (getPresenter() != null) {
            getPresenter().deviceLanguageDetected(language);
        }
    }

    @Override
    public void getSavedLanguage() {
        if (getPresenter() != null) {
            getPresenter().savedLocalLanguageLoaded(preferences.getString("sp_language", ""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        preferences.unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
    }

    @Override
    public void registerLanguageChangeListener() {
        preferences.registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
    }

    @Override
    public void saveLanguageOnServer() {
        // Sends the stored language, or AppUtils.getDefaultLanguage() when none is stored.
        getCompositeSubscription().add(apiManager.updateProfile(preferences.getString("sp_language", AppUtils.getDefaultLanguage()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<Response<LoginResponse>, ObservableSource<Completable>>() {
                    @Override
                    public ObservableSource<Completable> apply(Response<LoginResponse> response) throws Exception {
                        // A non-2xx reply is turned into an error, so it reaches
                        // LanguageErrorHandler instead of clearing sync data.
                        if (!response.isSuccessful()) {
                            throw new HttpException(response);
                        }
                        return clearDatabaseFully();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(completable -> processClearSyncData(), new LanguageErrorHandler(this)));
    }

    @Override
    public void saveNewLanguage(String language) {
        // Two separate edits, each applied on its own, so a registered listener can be told about
        // each key separately.
        preferences.edit().putString("sp_language", language).apply();
        preferences.edit().putString("sp_old_user_language", language).apply();
        positiveExperienceProvider.updateData();
    }
}
