package air.com.musclemotion.common;

import app.rx.sync.LocalUpdateTransaction;
import app.rx.sync.ServerUpdateSaver;

import air.com.musclemotion.common.interfaces.IDataManager;
import air.com.musclemotion.entities.LocalUpdate;
import air.com.musclemotion.entities.ServerUpdate;
import air.com.musclemotion.entities.response.ServerUpdateData;
import air.com.musclemotion.realm.RealmHelper;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.AppHelpers;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.realm.Realm;

/**
 * Reads the UI language from preferences and the per-url sync state from Realm.
 */
public class DataManager implements IDataManager {

    private SharedPreferences preferences;

    public DataManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getLanguage() {
        // With no stored value, "en" is used.
        return preferences.getString(Constants.SP_LANGUAGE, "en");
    }

    /**
     * Retrieve the field "lastSync" store in LocalUpdate table where right url is registered.
     *
     * @param url url who's "lastSync" tried to get.
     * @return Observable which contain LocalUpdate object(unmanaged).
     * */
    @Override
    public Observable<LocalUpdate> getLocalSync(@NonNull String url) {
        Realm realm = RealmHelper.get().getRealm();
        LocalUpdate localUpdate = AppHelpers.findFirstWhere(realm, LocalUpdate.class, "url", url);
        if (localUpdate == null) {
            localUpdate = new LocalUpdate();
            // -1 is below any non-negative server timestamp, so feeding it to the three-argument
            // check reports that an update is needed.
            localUpdate.setLastSync(-1);
        } else {
            // Copied out of Realm so that the emitted object is unmanaged and stays readable after
            // the Realm instance is closed or on another thread.
            localUpdate = realm.copyFromRealm(localUpdate);
        }
        return Observable.just(localUpdate);
    }

    /**
     * Check whether we need update appropriate entity from th server.
     *
     * @param url url who's "lastSync" check on change.
     * @return Observable which emit Boolean value contain answer on question "Need update from server"?.
     * */
    @Override
    public Observable<Boolean> isNeedUpdateFromServer(@NonNull String url) {
        Realm realm = RealmHelper.get().getRealm();
        ServerUpdate serverUpdate = AppHelpers.findFirstWhere(realm, ServerUpdate.class, "url", url);
        if (serverUpdate == null) {
            return Observable.just(true);
        } else {
            LocalUpdate localUpdate = AppHelpers.findFirstWhere(realm, LocalUpdate.class, "url", url);
            if (localUpdate == null) {
                return Observable.just(true);
            } else {
                // An update is needed when the local data is older, has no language, or was
                // fetched in a language other than the current one. The isEmpty test runs first,
                // so a null language never reaches equals.
                return Observable.just((localUpdate.getLastSync() < serverUpdate.getLastSync())
                        || (TextUtils.isEmpty(localUpdate.getLanguage())) || (!localUpdate.getLanguage().equals(getLanguage())));
            }
        }
    }

    /**
     * Refresh last sync time in Entity who's url is equals to passed value.
     */
    public void saveLastSync(String url, long lastSync) {
        // The write is asynchronous. A check made right after this call can still see the previous
        // lastSync.
        RealmHelper.get().getRealm().executeTransactionAsync(new LocalUpdateTransaction(this, url, lastSync));
    }

    /**
     * Save response for future purpose.
     */
    public Observable<Completable> saveUpdatesFromServer(ServerUpdateData serverUpdateData) {
        // Observable.create is lazy: nothing is saved until someone subscribes.
        return Observable.create(new ServerUpdateSaver(serverUpdateData));
    }

    @Override
    public Observable<Boolean> isNeedUpdateFromServer(@NonNull String url, long localLastSync, String language) {
        Realm realm = RealmHelper.get().getRealm();
        ServerUpdate serverUpdate = realm.where(ServerUpdate.class).equalTo("url", url).findFirst();
        if (serverUpdate == null) {
            return Observable.just(true);
        } else {
            return Observable.just((localLastSync < serverUpdate.getLastSync())
                    || (TextUtils.isEmpty(language)) || (!language.equals(getLanguage())));
        }
    }


}
