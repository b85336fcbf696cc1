/*
 * Click handler for a body-part filter button. It keeps the current selection in a one-element
 * array shared with whoever built it, and tells the presenter which button was clicked only when
 * the chosen body part changes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.BodyPart;
import air.com.musclemotion.model.ExerciseBodyModel;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.view.View;

public final class FilterButtonClickListener implements View.OnClickListener {

    public final ExerciseBodyModel model;
    public final BodyPart bodyPart;
    /**
     * A single-slot holder shared by reference: writing index 0 here changes the selection seen by
     * every listener that was given the same array.
     */
    public final String[] selectedIds;
    public final FilterTypeButton button;

    public FilterButtonClickListener(ExerciseBodyModel model,
                                     BodyPart bodyPart,
                                     String[] selectedIds,
                                     FilterTypeButton button) {
        this.model = model;
        this.bodyPart = bodyPart;
        this.selectedIds = selectedIds;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        // only react when a different body part gets selected
        if (!bodyPart.getId().equals(selectedIds[0])) {
            // The selection is stored before the presenter check, so it still changes even when no
            // presenter is attached.
            selectedIds[0] = bodyPart.getId();
            if (model.getPresenter() != null) {
                model.getPresenter().filterButtonClicked(selectedIds[0], button);
            }
        }
    }
}
