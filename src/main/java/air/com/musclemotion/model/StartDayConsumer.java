/*
 * Serves as either the success or the error consumer for a plan load on StartDayCalendarModel. Id
 * 0 forwards the emission as a PlanEntity to onPlanLoaded, and any other id forwards it as a
 * Throwable to onPlanLoadError.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.workout.PlanEntity;

import io.reactivex.functions.Consumer;

public final class StartDayConsumer implements Consumer {
    // Selects which callback receives the result
    public final int callbackId;
    public final StartDayCalendarModel model;

    public StartDayConsumer(StartDayCalendarModel startDayCalendarModel, int i) {
        this.callbackId = i;
        this.model = startDayCalendarModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.callbackId;
        StartDayCalendarModel startDayCalendarModel = this.model;
        switch (i) {
            case 0:
                StartDayCalendarModel.onPlanLoaded(startDayCalendarModel, (PlanEntity) obj);
                return;
            default:
                StartDayCalendarModel.onPlanLoadError(startDayCalendarModel, (Throwable) obj);
                return;
        }
    }
}
