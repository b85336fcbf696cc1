/*
 * Concatenates every collection stored as a map value into one new list, then emits that list once
 * and completes. The map keys are not used.
 */
package app.rx.tasks;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CollectionsFlattenTask implements ObservableOnSubscribe {
  public final Map entries;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    Map entries = this.entries;
    {
      // Element order follows the map's entry iteration order. For example, a LinkedHashMap
      // {a=[1,2], b=[3]} yields [1,2,3], and an empty map emits an empty list.
      List buffer = new ArrayList();
      Iterator it = entries.entrySet().iterator();
      while (it.hasNext()) {
        // Each value is cast to Collection, so every map value must be one; a null value makes
        // addAll throw NullPointerException.
        buffer.addAll((Collection) ((Map.Entry) it.next()).getValue());
      }
      emitter.onNext(buffer);
      emitter.onComplete();
    }
  }

  public CollectionsFlattenTask(Map entries) {
    this.entries = entries;
  }
}
