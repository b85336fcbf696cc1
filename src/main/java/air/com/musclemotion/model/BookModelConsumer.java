/*
 * Passes book loading results to BookModel. Kinds 1 and 2 both treat the value as a loaded File,
 * while kind 0 and every other value treat it as a Throwable for onBookError.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import java.io.File;

public final class BookModelConsumer implements Consumer {
    // Selects which model callback receives the value.
    public final int kind;
    public final BookModel model;

    public BookModelConsumer(BookModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        // Kinds 0 and 3 share a handler, as do kinds 1 and 2, so either number of a pair has the
        // same effect.
        switch (kind) {
            case 0:
                BookModel.onBookError(model, (Throwable) o);
                return;
            case 1:
                BookModel.onBookFileLoaded(model, (File) o);
                return;
            case 2:
                BookModel.onBookFileLoaded(model, (File) o);
                return;
            default:
                BookModel.onBookError(model, (Throwable) o);
                return;
        }
    }
}
