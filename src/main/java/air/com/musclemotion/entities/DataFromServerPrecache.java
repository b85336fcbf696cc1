package air.com.musclemotion.entities;

import air.com.musclemotion.App;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.network.FiltersLoadManager;

import android.text.TextUtils;

import javax.inject.Inject;

/**
 * The start-up precache of the old screens' content, with the exercise filters; App makes it once
 * the old graph is built.
 */
public class DataFromServerPrecache extends DataFromServerPrecacheBase {

    @Inject
    public FiltersLoadManager filtersLoadManager;

    public DataFromServerPrecache(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Only for a signed-in user.
     */
    public void startDataCaching() {
        if (TextUtils.isEmpty(App.getApp().getPreferences().getString("sp_token", null))) return;
        startDataCachingWithAuthToken(true);
    }

    /**
     * The precache for the signed-in user; withBook also fetches the book, in the version the
     * user's subscription gives.
     */
    public void startDataCachingWithAuthToken(boolean withBook) {
        filtersLoadManager.loadFilters();
        precacheNews("new");
        precacheNews("popular");
        precacheCategories("theory");
        if (withBook) {
            precacheBook(App.getApp().getPreferences().getBoolean("sp_premium", false) ? "paid" : "free");
        }
    }

    public void startDataCachingForPaidUser() {
        precacheBook("paid");
    }
}
