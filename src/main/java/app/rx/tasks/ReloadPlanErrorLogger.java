/*
 * Stateless error callback, shared through INSTANCE, that logs a reloadPlanEntity() failure, with
 * the throwable, under the CreateNewPlanModel tag.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.CreateNewPlanModel;

import io.reactivex.functions.Consumer;

public final class ReloadPlanErrorLogger implements Consumer<Throwable> {

    public static final ReloadPlanErrorLogger INSTANCE = new ReloadPlanErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        Logger.e(CreateNewPlanModel.class.getSimpleName(), "reloadPlanEntity()", throwable);
    }
}
