/*
 * Pairs a chapter metadata list with a book file. The metadata goes to
 * BookModel.processChaptersFor for parent.this$0 as a side effect, and the File is returned
 * unchanged as the combined result.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BookModel;
import air.com.musclemotion.model.BookModel$1;

import io.reactivex.functions.BiFunction;

import java.io.File;
import java.util.List;

public final class BookFilesCombiner implements BiFunction {
    public final BookModel$1 parent;

    public BookFilesCombiner(BookModel$1 parent) {
        this.parent = parent;
    }

    @Override
    public Object apply(Object param1, Object param2) {
        List metadata = (List) param1;
        File book = (File) param2;
        BookModel.processChaptersFor(parent.this$0, metadata);
        return book;
    }
}
