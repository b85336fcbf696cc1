/*
 * Routes favorites results to BaseFavoritesModel: a list goes to showFavorites and an error goes
 * to the static error handler.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class BaseFavoritesConsumer implements Consumer {
    // Selects which model callback receives the value.
    public final int kind;
    public final BaseFavoritesModel model;

    public BaseFavoritesConsumer(BaseFavoritesModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        // Only kind 1 treats the value as an error. Kind 0 and every other value cast it to a List
        // and show it, so kind 2 behaves like kind 0.
        switch (kind) {
            case 0:
                model.showFavorites((List) o);
                return;
            case 1:
                BaseFavoritesModel.onFavoritesError(model, (Throwable) o);
                return;
            default:
                model.showFavorites((List) o);
                return;
        }
    }
}
