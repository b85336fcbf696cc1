/*
 * Runs when an Rx stream completes and tells the model's presenter that a new autoload was
 * inserted, or does nothing if no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.AddNewLoadsModel;

import io.reactivex.functions.Action;

public final class AutoloadInsertedAction implements Action {
    public final AddNewLoadsModel model;

    public AutoloadInsertedAction(AddNewLoadsModel model) {
        this.model = model;
    }

    @Override
    public void run() {
        if (model.getPresenter() != null) {
            model.getPresenter().newAutoloadInserted();
        }
    }
}
