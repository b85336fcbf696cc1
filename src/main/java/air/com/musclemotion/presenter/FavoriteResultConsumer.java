/*
 * Turns a FavoritePresenter and a downstream Consumer into an RxJava Consumer whose handling
 * depends on type. Type 0 takes a FavoriteItem, 1 takes a retrofit Response, and any other value
 * treats the emitted object as a Throwable. Each handler gets the same presenter and consumer, so
 * one pair can back several callbacks of a subscription through separate instances.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.FavoriteItem;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class FavoriteResultConsumer implements Consumer {
    public final int type;
    public final FavoritePresenter presenter;
    public final Consumer consumer;

    public FavoriteResultConsumer(FavoritePresenter presenter, Consumer consumer, int type) {
        this.type = type;
        this.presenter = presenter;
        this.consumer = consumer;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                FavoritePresenter.onFavoriteItem(this.presenter, this.consumer, (FavoriteItem) obj);
                return;
            case 1:
                FavoritePresenter.onFavoriteResponse(this.presenter, this.consumer, (Response) obj);
                return;
            // Any type other than 0 or 1 ends up here and casts the item to Throwable.
            default:
                FavoritePresenter.onFavoriteError(this.presenter, this.consumer, (Throwable) obj);
                return;
        }
    }
}
