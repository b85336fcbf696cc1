/*
 * Sends a book-loading error to the model's handleError together with a BookContentLoadCallable.
 * That callable is built from the same model and context this handler holds.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BookModel;

import android.content.Context;

import io.reactivex.functions.Consumer;

public final class BookErrorHandler implements Consumer {
  public final BookModel model;
  public final Context context;

  @Override
  public final void accept(Object value) {
    BookModel model = this.model;
    Context context = this.context;
    // A new callable is created for every error it receives, each capturing this handler's model
    // and context.
    BookContentLoadCallable callable = new BookContentLoadCallable(model, context);
    {
      model.handleError((Throwable) value, callable);
    }
  }

  public BookErrorHandler(BookModel model, Context context) {
    this.model = model;
    this.context = context;
  }
}
