/*
 * Supplies the subscribe logic for RxJava Observable.create calls that save banner or favourites
 * data. The selector fixed at construction picks the static method, which receives the stored
 * owner, the stored value and the emitter, and emits through that emitter.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.entities.response.FavoritesListData;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class ObservableSourceDispatcher implements ObservableOnSubscribe {
    public final Object owner;
    public final Object value;
    /**
     * Decides the casts for owner and value in subscribe; for example, selector 0 needs a
     * BannerManager and a BannerData.
     */
    public final int selector;

    public ObservableSourceDispatcher(int selector, Object _owner, Object _value) {
        this.selector = selector;
        this.owner = _owner;
        this.value = _value;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (selector) {
            case 0:
                BannerManager.emitBannerData((BannerManager) owner, (BannerManager.BannerData) value, emitter);
                break;
            case 1:
                FavoritesCacheManager$2.saveFavoritesData((FavoritesCacheManager$2) owner, (FavoritesListData) value, emitter);
                break;
            // Any selector other than 0 or 1 expects a FavoritesCacheManager owner and a List
            // value.
            default:
                FavoritesCacheManager.saveFavoritesList((FavoritesCacheManager) owner, (List) value, emitter);
                break;
        }
    }
}
