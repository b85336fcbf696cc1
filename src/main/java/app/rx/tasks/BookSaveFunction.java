/*
 * Combines a chapter list and a file by passing both to the book model for processing; the model's
 * return value is unused and the input file is returned.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BookModel;

import io.reactivex.functions.BiFunction;

import java.io.File;
import java.util.List;

public final class BookSaveFunction implements BiFunction<List, File, File> {
    public final BookModel model;

    public BookSaveFunction(BookModel model) {
        this.model = model;
    }

    @Override
    public File apply(List chapters, File file) {
        model.processChaptersAndReturnFile(chapters, file);
        return file;
    }
}
