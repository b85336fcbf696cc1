/*
 * Reduces a loaded list of plans to its size and reports that count to the workout-schedule
 * presenter through plansCountReceived. An empty list reports 0, and nothing is sent when no
 * presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.WorkoutScheduleModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PlansCountConsumer implements Consumer {

    public final WorkoutScheduleModel model;

    public PlansCountConsumer(WorkoutScheduleModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        if (model.getPresenter() != null) {
            model.getPresenter().plansCountReceived(list.size());
        }
    }
}
