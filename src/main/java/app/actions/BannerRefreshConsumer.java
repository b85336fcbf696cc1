/*
 * Consumer that asks the listener's BannerManager to announce updated banner info whenever an item
 * arrives.
 */
package app.actions;

import air.com.musclemotion.utils.BannerManager;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class BannerRefreshConsumer implements Consumer<Completable> {
    public final BannerManager.DataListener listener;

    public BannerRefreshConsumer(BannerManager.DataListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Completable completable) {
        // The Completable argument is ignored; receiving any item is the trigger.
        BannerManager.notifyBannerInfoUpdated(listener.manager);
    }
}
