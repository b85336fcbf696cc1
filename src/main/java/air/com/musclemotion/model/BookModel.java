/*
 * Loads the book for the reader screen along with its downloaded file. loadContent asks
 * DataManager whether the book is stale. If it is, the version matching the premium flag is
 * fetched and BookSaver builds the Book; otherwise the stored one is read.
 * loadAssistiveFromDatabaseOnly reads only the database. onBookLoaded pairs the chapters with the
 * file download, and the static handlers below pass chapters, file and errors to the presenter,
 * most of them behind a null check.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.entities.Book;
import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.interfaces.model.IBookMA;
import air.com.musclemotion.interfaces.presenter.IBookPA;
import air.com.musclemotion.network.api.BookApiManager;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.content.Context;
import android.content.SharedPreferences;

import app.rx.tasks.BookErrorHandler;
import app.rx.tasks.BookSaver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The book of the user's version (paid or free): stored while fresh, else the server's, then its
 * file; its chapters make the table of contents.
 */
public class BookModel extends OfflineBaseModel<IBookPA.MA> implements IBookMA {

    /**
     * Key for DataManager's freshness check of the book; unlike bones, this check takes no stored
     * sync time or language.
     */
    private static final String BOOKS_URL = "books";

    @Inject
    public SharedPreferences preferences;

    @Inject
    public BookApiManager apiManager;

    @Inject
    public DataManager dataManager;

    @Inject
    public ContentApiManager contentApiManager;

    public BookModel(IBookPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public void loadContent(Context context) {
        // Read once at the start: the server is asked for "paid" when the user is premium, else
        // "free".
        boolean paid = App.getApp().isPremium();
        getCompositeSubscription().add(dataManager.isNeedUpdateFromServer(BOOKS_URL)
                .flatMap(needUpdate -> needUpdate
                        ? apiManager.getBook(paid ? "paid" : "free").flatMap(response -> Observable.<Book>create(new BookSaver(this, response, paid)))
                        : Observable.<Book>create(emitter -> emitStoredBook(emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookConsumer(this, context, 0), new BookErrorHandler(this, context)));
    }

    @Override
    public void loadAssistiveFromDatabaseOnly(Context context) {
        // No freshness check and no server call. An empty database goes to a second BookConsumer
        // rather than to BookErrorHandler.
        getCompositeSubscription().add(Observable.<Book>create(emitter -> emitStoredBook(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookConsumer(this, context, 0), new BookConsumer(this, context, 1)));
    }

    private static void emitStoredBook(ObservableEmitter<Book> emitter) {
        Realm realm = RealmHelper.get().getRealm();
        // Takes the first stored Book with no filter on paid or free. It is copied out of Realm
        // before closing, since managed objects can't be read after their Realm closes.
        Book stored = realm.where(Book.class).findFirst();
        Book copy = stored == null ? null : realm.copyFromRealm(stored);
        RealmHelper.get().closeRealm(realm);
        if (copy == null) {
            emitter.onError(new IllegalStateException("No stored book"));
        } else {
            emitter.onNext(copy);
            emitter.onComplete();
        }
    }

    /**
     * Hands the chapters over and fetches the book's file.
     */
    public static void onBookLoaded(BookModel model, Context context, Book book) {
        // A list of the presenter's own, empty when the book has no chapters, so a null never
        // reaches it.
        List<BookChapter> chapters = book.getChapters() == null ? new ArrayList<>() : new ArrayList<>(book.getChapters());
        // zip waits for both sources and emits once, so the file download decides when; a failed
        // download fails the whole pairing.
        model.getCompositeSubscription().add(Observable.zip(Observable.just(chapters),
                        model.contentApiManager.receiveFile(context, book.getBookUrl()), new MultiModelHandler(model, 7))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BookModelConsumer(model, 1), new BookModelConsumer(model, 0)));
    }

    public static void onBookError(BookModel model, Context context, Throwable throwable) {
        // Only an attached presenter hears that the database holds no book; the throwable itself
        // is not passed on.
        if (model.getPresenter() != null) {
            ((IBookPA.VA) model.getPresenter()).bookNotFoundInDatabase();
        }
    }

    public static void onBookError(BookModel model, Throwable throwable) {
        // No retry task: handleError gets null.
        model.handleError(throwable, null);
    }

    public static File combineBooksAndFiles(BookModel model, List chapters, File file) {
        // The file passes through unchanged while the chapters travel separately.
        model.processChaptersAndReturnFile(chapters, file);
        return file;
    }

    public static void processChaptersFor(BookModel model, List chapters) {
        if (model.getPresenter() != null) {
            ((IBookPA.VA) model.getPresenter()).chaptersLoaded(chapters);
        }
    }

    public File processChaptersAndReturnFile(List chapters, File file) {
        // Posted to the main thread because the caller may run on a background thread. The file is
        // returned at once, without waiting for that post.
        AndroidSchedulers.mainThread().scheduleDirect(() -> processChaptersFor(this, chapters));
        return file;
    }

    public static void onBookFileLoaded(BookModel model, File file) {
        // The file is processed first, then the presenter hears that the table of contents is
        // ready.
        if (model.getPresenter() != null) {
            ((IBookPA.VA) model.getPresenter()).processFile(file);
            ((IBookPA.VA) model.getPresenter()).tableOfContentsReady();
        }
    }

    public static void emitBookFlag(boolean flag, ObservableEmitter emitter) {
        // Emits exactly one boolean, then completes.
        emitter.onNext(flag);
        emitter.onComplete();
    }
}
