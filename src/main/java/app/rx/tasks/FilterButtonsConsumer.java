/*
 * Delivers the filter buttons built by the subscribe step to the presenter's filterButtonsCreated,
 * or drops them if the model has no presenter when they arrive.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ExerciseBodyModel;
import air.com.musclemotion.view.custom.FilterTypeButton;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FilterButtonsConsumer implements Consumer<List<FilterTypeButton>> {
    public final ExerciseBodyModel model;

    public FilterButtonsConsumer(ExerciseBodyModel model) {
        this.model = model;
    }

    @Override
    public void accept(List<FilterTypeButton> buttons) {
        if (model.getPresenter() != null) {
            model.getPresenter().filterButtonsCreated(buttons);
        }
    }
}
