/*
 * Removes every set that fails isDataValid from the given RealmList, in place, then completes
 * without emitting any value.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.SetEntity;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.realm.RealmList;

import java.util.Iterator;

public final class SetEntityFilterTask implements CompletableOnSubscribe {
  public final RealmList sets;

  @Override
  public final void subscribe(CompletableEmitter emitter) {
    RealmList sets = this.sets;
    {
      Iterator itr = sets.iterator();
      while (itr.hasNext()) {
        SetEntity set = (SetEntity) itr.next();
        if (!set.isDataValid()) {
          // Removing through the iterator keeps the traversal valid while the list shrinks, so
          // every remaining element is still checked.
          itr.remove();
        }
      }
      emitter.onComplete();
    }
  }

  public SetEntityFilterTask(RealmList sets) {
    this.sets = sets;
  }
}
