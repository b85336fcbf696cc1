/*
 * Delivers an AutoRenewResponse to one of BaseProfileModel's static auto-renew callbacks, along
 * with two strings captured when the consumer is built.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.response.AutoRenewResponse;

import io.reactivex.functions.Consumer;

public final class ProfileAutoRenewConsumer implements Consumer {
    public final BaseProfileModel model;
    public final String first;
    public final int mode;
    public final String second;

    /**
     * The link is stored as first and the key as second, and they are passed on in that order.
     */
    public ProfileAutoRenewConsumer(final BaseProfileModel model, final String link, final String key, final int mode) {
        this.mode = mode;
        this.model = model;
        first = link;
        second = key;
    }

    @Override
    public final void accept(Object data) {
        switch (mode) {
            case 0:
                BaseProfileModel.onAutoRenewUpdated(model, first, second, (AutoRenewResponse) data);
                break;
            // Any nonzero mode is treated as a load rather than an update.
            default:
                BaseProfileModel.onAutoRenewLoaded(model, first, second, (AutoRenewResponse) data);
                break;
        }
    }
}
