/*
 * A Realm transaction that records when a URL was last synced and in which language. It looks up
 * the LocalUpdate for the URL, inserting a new one if none exists, and writes the given sync time
 * and the DataManager's current language into it.
 */
package app.rx.sync;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.entities.LocalUpdate;

import io.realm.Realm;

public final class LocalUpdateTransaction implements Realm.Transaction {

    public final DataManager dataManager;
    public final String url;
    public final long lastSync;

    public LocalUpdateTransaction(DataManager dataManager, String url, long lastSync) {
        this.dataManager = dataManager;
        this.url = url;
        this.lastSync = lastSync;
    }

    @Override
    public void execute(Realm realm) {
        LocalUpdate update = realm.where(LocalUpdate.class).equalTo("url", url).findFirst();
        if (update == null) {
            LocalUpdate newUpdate = new LocalUpdate();
            newUpdate.setUrl(url);
            newUpdate.setLanguage(dataManager.getLanguage());
            newUpdate.setLastSync(lastSync);
            realm.insert(newUpdate);
        } else {
            update.setLastSync(lastSync);
            update.setLanguage(dataManager.getLanguage());
            // update came from a query, so the setters above already write through to Realm inside
            // this transaction, and insertOrUpdate then saves the same object again.
            realm.insertOrUpdate(update);
        }
    }
}
