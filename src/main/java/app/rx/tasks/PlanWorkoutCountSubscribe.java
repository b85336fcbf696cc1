/*
 * Counts the workout ids across a plan's calendar items, adds one when the total is positive, and
 * emits that number. An unknown plan id emits an error instead.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.RealmList;

public final class PlanWorkoutCountSubscribe implements ObservableOnSubscribe<Integer> {
    public final String id;

    public PlanWorkoutCountSubscribe(String id) {
        this.id = id;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        PlanEntity plan = AppHelpers.findFirstRefreshed(PlanEntity.class, "id", id);
        if (plan == null) {
            AppHelpers.emitErrorMessage("Plan is not presented", emitter);
            return;
        }

        int count = 0;
        RealmList<CalendarItemEntity> calendar = plan.getCalendar();

        // A null calendar or a null id list adds nothing, so the result can be zero.
        if (calendar != null) {
            for (CalendarItemEntity item : calendar) {
                if (item.getWorkoutIds() != null) {
                    count += item.getWorkoutIds().size();
                }
            }
            // Example: calendar items holding 2 and 3 workout ids give 5, which is emitted as 6;
            // with no ids the result stays 0.
            if (count > 0) {
                count += 1;
            }
        }

        emitter.onNext(count);
        emitter.onComplete();
    }
}
