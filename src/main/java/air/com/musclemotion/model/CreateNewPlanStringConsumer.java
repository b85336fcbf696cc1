/*
 * Carries a plan name captured at construction into the callback for a string result, so the model
 * receives both the name and the emitted value.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

public final class CreateNewPlanStringConsumer implements Consumer {

    public final int caseIndex;
    public final CreateNewPlanModel model;
    public final String name;

    public CreateNewPlanStringConsumer(CreateNewPlanModel createNewPlanModel, String str, int i) {
        this.caseIndex = i;
        this.model = createNewPlanModel;
        this.name = str;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 treats the result as a saved plan name and any other index as a saved
        // description; both pass the captured name first.
        switch (this.caseIndex) {
            case 0:
                CreateNewPlanModel.onPlanNameSaved(this.model, this.name, (String) obj);
                return;
            default:
                CreateNewPlanModel.onPlanDescriptionSaved(this.model, this.name, (String) obj);
                return;
        }
    }
}
