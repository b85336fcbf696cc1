/*
 * Saves a loaded Filters response into the database on subscription, handing the whole replacement
 * to FiltersLoadManager inside one realm transaction. This class never emits itself; any value,
 * completion or error comes from replaceFiltersInRealm, which receives the emitter.
 */
package app.realm.queries;

import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.entities.response.Filters;
import air.com.musclemotion.network.FiltersLoadManager;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class FiltersSaveSubscribe implements ObservableOnSubscribe<List<AssetsFilter>> {

    public final FiltersLoadManager loadManager;
    public final Filters filters;

    public FiltersSaveSubscribe(FiltersLoadManager loadManager, Filters filters) {
        this.loadManager = loadManager;
        this.filters = filters;
    }

    @Override
    public void subscribe(ObservableEmitter<List<AssetsFilter>> emitter) {
        RealmHelper.get().getRealm().executeTransaction(
                realm -> loadManager.replaceFiltersInRealm(filters, emitter, realm)
        );
    }

}
