/*
 * Feeds the two RxJava results of filter syncing back into FiltersLoadManager. Id 0 receives the
 * Boolean from the need-update check, and any other id, such as 1, receives the Filters downloaded
 * from the server.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.entities.response.Filters;

import io.reactivex.functions.Consumer;

public final class FiltersLoadConsumer implements Consumer {
    // Selects which callback receives the result
    public final int callbackId;
    public final FiltersLoadManager manager;

    public FiltersLoadConsumer(FiltersLoadManager manager, int callbackId) {
        this.callbackId = callbackId;
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) {
        FiltersLoadManager manager = this.manager;
        switch (this.callbackId) {
            case 0:
                FiltersLoadManager.handleNeedUpdate(manager, (Boolean) obj);
                return;
            default:
                FiltersLoadManager.handleFiltersLoaded(manager, (Filters) obj);
                return;
        }
    }
}
