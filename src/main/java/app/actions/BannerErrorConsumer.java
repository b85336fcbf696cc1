/*
 * Shared stateless error consumer that logs a failed banner update under the BannerManager class
 * tag with the onDataChange label.
 */
package app.actions;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.utils.BannerManager;

import io.reactivex.functions.Consumer;

public final class BannerErrorConsumer implements Consumer<Throwable> {

    public static final BannerErrorConsumer instance = new BannerErrorConsumer();

    @Override
    public void accept(Throwable error) {
        Logger.e(BannerManager.class.getSimpleName(), "onDataChange", error);
    }
}
