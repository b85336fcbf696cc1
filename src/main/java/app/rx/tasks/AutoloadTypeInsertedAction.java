/*
 * Completion action that tells the autoload model's presenter a new autoload entry was inserted,
 * and does nothing if the presenter has been detached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.AutoloadTypeModel;

import io.reactivex.functions.Action;

public final class AutoloadTypeInsertedAction implements Action {
    public final AutoloadTypeModel model;

    public AutoloadTypeInsertedAction(AutoloadTypeModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        if (model.getPresenter() != null) {
            model.getPresenter().newAutoloadInserted();
        }
    }
}
