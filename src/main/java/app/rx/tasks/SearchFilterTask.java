/*
 * Filters search chapters by text. An empty or null filter emits the original SparseArray
 * unchanged; otherwise each chapter is cloned, filtered and placed into a new SparseArray under
 * its original key.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.SearchChapter;

import android.text.TextUtils;
import android.util.SparseArray;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class SearchFilterTask implements ObservableOnSubscribe {
  public final String filterText;
  public final SparseArray chapters;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    String filterText = this.filterText;
    SparseArray chapters = this.chapters;
    {
      if (TextUtils.isEmpty(filterText)) {
        emitter.onNext(chapters);
      } else {
        // Filtering happens on the clones, so the input chapters keep all their items, and a later
        // call with different text starts again from the full set.
        SparseArray<SearchChapter> newChapters = new SparseArray<>();
        for (int i = 0; i < chapters.size(); i++) {
          // keyAt with indices 0 to size-1 visits each key once. For example, keys {2, 5} give
          // chapter 2 and then chapter 5, stored under the same keys.
          int key = chapters.keyAt(i);
          SearchChapter chapter = SearchChapter.Factory.cloneSearchChapter((SearchChapter) chapters.get(key));
          chapter.filterVideoItems(filterText);
          newChapters.put(key, chapter);
        }
        emitter.onNext(newChapters);
      }
      emitter.onComplete();
    }
  }

  public SearchFilterTask(String filterText, SparseArray chapters) {
    this.filterText = filterText;
    this.chapters = chapters;
  }
}
