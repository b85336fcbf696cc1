/*
 * Adapts one RxJava Consumer to two BookModel callbacks, chosen by the kind code. It also carries
 * the Context that both callbacks receive next to the model.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.Book;

import android.content.Context;

import io.reactivex.functions.Consumer;

public final class BookConsumer implements Consumer {
    public final int kind;
    public final BookModel model;
    /**
     * Given unchanged to whichever handler runs, and held for as long as this consumer is
     * referenced.
     */
    public final Context context;

    public BookConsumer(BookModel model, Context context, int kind) {
        this.kind = kind;
        this.model = model;
        this.context = context;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 expects the loaded Book; every other kind expects the Throwable from the error
        // path.
        switch (kind) {
            case 0:
                BookModel.onBookLoaded(model, context, (Book) object);
                return;
            default:
                BookModel.onBookError(model, context, (Throwable) object);
                return;
        }
    }
}
