/*
 * Finds the first Book whose paid flag is the opposite of the requested free flag and emits a
 * detached copy of it. When no such book is stored, it passes an error message to the emitter
 * instead.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Book;
import air.com.musclemotion.realm.RealmHelper;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

public final class BookLoader implements ObservableOnSubscribe<Book> {

    public final boolean isFree;

    public BookLoader(boolean isFree) {
        this.isFree = isFree;
    }

    @Override
    public final void subscribe(ObservableEmitter<Book> e) {
        Realm r = AppHelpers.getRefreshedRealm();
        // The flag is inverted for the query: isFree true looks for isPaid false, and isFree false
        // looks for isPaid true.
        Book book = r.where(Book.class).equalTo("isPaid", !isFree).findFirst();
        if (book != null)
            e.onNext(r.copyFromRealm(book));
        else AppHelpers.emitErrorMessage("getBook(boolean isFree) -> book == null", e);
        // The Realm can be closed here because the emitted copy no longer depends on it.
        RealmHelper.get().closeRealm(r);
    }
}
