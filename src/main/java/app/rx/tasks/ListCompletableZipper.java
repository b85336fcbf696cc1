/*
 * Zip combiner that keeps the list and ignores the Completable; a single shared instance serves
 * every caller.
 */
package app.rx.tasks;

import io.reactivex.Completable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public final class ListCompletableZipper
    implements BiFunction<List, Completable, List> {

  public static final ListCompletableZipper INSTANCE = new ListCompletableZipper();

  @Override
  public List apply(final List list, final Completable completable) {
    // The same list object is returned, not a copy.
    return list;
  }
}
