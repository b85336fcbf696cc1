/*
 * Builds one FilterTypeButton per body part, marks the one whose id matches the presenter's
 * current id as selected, sizes every button for the current orientation, and emits the list once.
 * All click listeners share one selection holder and the model.
 */
package app.rx.tasks;

import air.com.musclemotion.App;
import air.com.musclemotion.entities.BodyPart;
import air.com.musclemotion.model.ExerciseBodyModel;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.LinearLayout;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class FilterButtonsSubscribe implements ObservableOnSubscribe<List<FilterTypeButton>> {
    public final ExerciseBodyModel model;
    public final List<BodyPart> bodyParts;

    public FilterButtonsSubscribe(ExerciseBodyModel model, List<BodyPart> bodyParts) {
        this.model = model;
        this.bodyParts = bodyParts;
    }

    @Override
    public void subscribe(ObservableEmitter<List<FilterTypeButton>> e) {
        List<FilterTypeButton> buttons = new ArrayList<>();

        // Without a presenter there is no current id, so nothing is built and nothing is emitted.
        if (model.getPresenter() == null) {
            return;
        }

        // A one-element array, not a String, so every listener gets the same mutable holder; a
        // change one listener makes to element 0 is seen by the others.
        final String[] selectedId = {model.getPresenter().getCurrentId()};

        Context context = App.getApp();
        int orientation = context.getResources().getConfiguration().orientation;

        FilterTypeButton imageButton;
        for (BodyPart bodyPart : bodyParts) {
            imageButton = new FilterTypeButton(App.getApp(), false);
            imageButton.setName(bodyPart.getName());

            // Portrait keeps each button at its natural width; any other orientation, such as
            // landscape, stretches it to MATCH_PARENT.
            int width = (orientation == Configuration.ORIENTATION_PORTRAIT) ?
                    LinearLayout.LayoutParams.WRAP_CONTENT : LinearLayout.LayoutParams.MATCH_PARENT;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The comparison starts from the body part's id, so a null current id leaves every
            // button unselected; body part ids must be non-null.
            imageButton.setButtonSelected(bodyPart.getId().equals(selectedId[0]));
            imageButton.setOnClickListener(
                    new FilterButtonClickListener(model, bodyPart, selectedId, imageButton));
            imageButton.setLayoutParams(lp);

            buttons.add(imageButton);
        }

        e.onNext(buttons);
        e.onComplete();
    }
}
