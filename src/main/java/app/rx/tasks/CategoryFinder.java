/*
 * Searches an in-memory list of categories for the first one whose id equals the given id and
 * emits it, or emits an error when none matches.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Category;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class CategoryFinder
    implements ObservableOnSubscribe<Category> {

  public final List<Category> categories;
  public final String categoryId;

  public CategoryFinder(final List<Category> categories, final String id) {
    this.categories = categories;
    this.categoryId = id;
  }

  @Override
  public void subscribe(final ObservableEmitter<Category> emitter) {
    final List<Category> categories = this.categories;
    final String id = this.categoryId;
    Category subChapter = null;
    // Linear scan that stops at the first match, so with duplicate ids the earliest entry wins; a
    // null target id never matches, while an item with a null id throws.
    for (final Category item : categories) {
      if (item.getId()
              .equals(id)) {
        subChapter = item;
        break;
      }
    }
    if (subChapter != null) {
      emitter.onNext(subChapter);
      emitter.onComplete();
    } else {
      // An empty list or no match ends here, and the message goes to emitErrorMessage as it
      // stands.
      AppHelpers.emitErrorMessage("SubChapter exists in database", emitter);
    }
  }
}
