/*
 * Wraps the model's createAndSavePlan call for a fixed name and description as a Callable. All the
 * work is done by that side effect, and call returns null.
 */
package app.rx.tasks;

import air.com.musclemotion.model.AddPlanNameAndDescriptionModel;

import java.util.concurrent.Callable;

public final class CreatePlanCallable implements Callable {

    public final AddPlanNameAndDescriptionModel model;
    public final String name, description;

    public CreatePlanCallable(AddPlanNameAndDescriptionModel model, String name, String description) {
        this.model = model;
        this.name = name;
        this.description = description;
    }

    @Override
    public final Object call() {
        model.createAndSavePlan(name, description);
        return null;
    }
}
