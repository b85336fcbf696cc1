/*
 * Error callback that passes a failure to the model's handleError together with an
 * AddPlanRetryAction built from the same model, name and description. A retry therefore repeats
 * the call with the inputs captured when this handler was made.
 */
package app.rx.tasks;

import air.com.musclemotion.model.AddPlanNameAndDescriptionModel;

import io.reactivex.functions.Consumer;

public final class AddPlanErrorHandler implements Consumer<Throwable> {

    private final AddPlanNameAndDescriptionModel model;
    private final String name;
    private final String description;

    public AddPlanErrorHandler(AddPlanNameAndDescriptionModel model, String name, String description) {
        this.model = model;
        this.name = name;
        this.description = description;
    }

    @Override
    public void accept(Throwable t) {
        model.handleError(t, new AddPlanRetryAction(model, name, description));
    }
}
