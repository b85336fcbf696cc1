/*
 * One Consumer class serves several result types of a precache flow. It switches on kind, casts
 * the received value to the matching type, and forwards it with the shared base and key to a
 * static handler on DataFromServerPrecacheBase.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.entities.response.CategoriesEntity;
import air.com.musclemotion.entities.response.NewsItems;

import io.reactivex.functions.Consumer;

public final class PrecacheResultConsumer implements Consumer {
    /**
     * Picks the handler and the type accept expects: Boolean for 0, 3, 5 and every unmatched
     * value, Throwable for 1, NewsItems for 2 and CategoriesEntity for 4.
     */
    public final int kind;
    public final DataFromServerPrecacheBase base;
    public final String key;

    public PrecacheResultConsumer(DataFromServerPrecacheBase base, String key, int kind) {
        this.kind = kind;
        this.base = base;
        this.key = key;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DataFromServerPrecacheBase.onPrecacheResult(this.base, this.key, (Boolean) obj);
                return;
            case 1:
                // Kind 1 serves the error path, so the value is cast to Throwable rather than
                // Boolean.
                DataFromServerPrecacheBase.onPrecacheError(this.base, this.key, (Throwable) obj);
                return;
            case 2:
                DataFromServerPrecacheBase.onNewsLoaded(this.base, this.key, (NewsItems) obj);
                return;
            case 3:
                DataFromServerPrecacheBase.onSaveResult(this.base, this.key, (Boolean) obj);
                return;
            case 4:
                DataFromServerPrecacheBase.onCategoriesLoaded(this.base, this.key, (CategoriesEntity) obj);
                return;
            case 5:
                DataFromServerPrecacheBase.onLoadResult(this.base, this.key, (Boolean) obj);
                return;
            // Any kind not matched above, including negatives and 6 or more, is treated as an
            // update result.
            default:
                DataFromServerPrecacheBase.onUpdateResult(this.base, this.key, (Boolean) obj);
                return;
        }
    }
}
