/*
 * Edit-mode version of the client data form. displayTrainee copies age, gender, height, weight and
 * notes from a Trainee into the base class's views. updateTraineeModel passes edited data to the
 * presenter when one exists.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.IEditClientFragmentListener;
import air.com.musclemotion.interfaces.presenter.IClientDataPA;
import air.com.musclemotion.interfaces.view.IClientInformationVA;
import air.com.musclemotion.view.custom.ConvertingMeasurements;
import air.com.musclemotion.view.fragments.workout.ClientDataFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditClientDataFragment extends ClientDataFragment<IClientDataPA.VA, IClientInformationVA>
        implements IEditClientFragmentListener {

    @Override
    public final void bindViews(View view) {
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.edit_client_data_fragment;
    }

    @Override
    public String getTagName() {
        return "EditClientDataFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void displayTrainee(Trainee trainee) {
        updateAge(trainee.getAge());
        updateGender(trainee.getGender());

        String height = trainee.getHeight();
        // An empty height or weight string leaves that field as it is instead of being parsed.
        if (!height.equals("")) {
            updateHeight(height);
        }

        String weight = trainee.getWeight();
        if (!weight.equals("")) {
            // Weight is parsed as a float and passed to kilogramsToPoundsConversionForDisplay with
            // false as the flag. A non-numeric string makes Float.parseFloat throw
            // NumberFormatException.
            updateWeight(String.valueOf(
                    ConvertingMeasurements.kilogramsToPoundsConversionForDisplay(Float.parseFloat(weight), false)));
        }
        notesView.setText(trainee.getNotes());
        // As in the contact form, the cursor moves to the end of the notes text, and null notes
        // skip this step.
        if (trainee.getNotes() != null) {
            notesView.setSelection(trainee.getNotes().length());
        }
    }

    @Override
    public void updateTraineeModel(@NonNull Trainee trainee) {
        if (getPresenter() != null) {
            ((IClientDataPA.VA) getPresenter()).updateTraineeModel(trainee);
        }
    }
}
