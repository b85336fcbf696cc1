/*
 * Saves a downloaded book to Realm. It stamps the book with the paid flag, the response timestamp
 * and the data manager's current language. It then clears the chapters of any stored copy, upserts
 * the book in one transaction, closes the Realm, and emits the same book object before completing.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Book;
import air.com.musclemotion.entities.response.BookResponse;
import air.com.musclemotion.model.BookModel;
import air.com.musclemotion.realm.RealmHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class BookSaver implements ObservableOnSubscribe {

    public final BookModel model;
    public final BookResponse response;
    public final boolean paid;

    public BookSaver(BookModel model, BookResponse response, boolean paid) {
        this.model = model;
        this.response = response;
        this.paid = paid;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Realm realm = RealmHelper.get().getRealm();
        Book book = response.getBook();
        book.setPaid(paid);
        book.setLastSync(response.getCurrentTimestamp());
        book.setLanguage(model.dataManager.getLanguage());
        realm.beginTransaction();
        Book existingBook = realm.where(Book.class).equalTo("id", book.getId()).findFirst();
        if (existingBook != null) {
            // The old copy's chapters are deleted first. insertOrUpdate only replaces the book
            // row, so chapters missing from the new response would otherwise stay in Realm as
            // orphans.
            existingBook.getChapters().deleteAllFromRealm();
        }
        realm.insertOrUpdate(book);
        realm.commitTransaction();
        realm.close();
        emitter.onNext(book);
        emitter.onComplete();
    }
}
