/*
 * Wraps BookModel.loadContent with the stored context in a Callable so it can run as a deferred
 * task; it returns null, the only value Void allows.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BookModel;

import android.content.Context;

import java.util.concurrent.Callable;

public final class BookContentLoadCallable implements Callable<Void> {
    public final BookModel model;
    public final Context context;

    public BookContentLoadCallable(BookModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public Void call() {
        model.loadContent(context);
        return null;
    }
}
