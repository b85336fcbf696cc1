/*
 * Edit-mode version of the client contact form. It fills the avatar, name, email and phone inputs
 * from a Trainee, forwards edits to the presenter, and passes the form's validity to the hosting
 * screen. displayTrainee and updateTraineeModel act only while a presenter exists, so calls made
 * before it is created or after it is released are ignored.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.interfaces.IEditClientFragmentListener;
import air.com.musclemotion.interfaces.presenter.IClientContactPA;
import air.com.musclemotion.interfaces.view.IClientInformationVA;
import air.com.musclemotion.view.fragments.workout.ClientContactFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditClientContactFragment extends ClientContactFragment<IClientContactPA.VA, IClientInformationVA>
        implements IEditClientFragmentListener {

    @Override
    public final int getLayoutResId() {
        return R.layout.edit_client_contact_fragment;
    }

    @Override
    public String getTagName() {
        return "EditClientContactFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The flag goes to the host's dataValidate, which decides what the enable state means. Nothing
     * happens while the fragment is detached.
     */
    @Override
    public void enableNextButton(boolean enable) {
        if (activityListener != null) {
            ((IClientInformationVA) activityListener).dataValidate(enable);
        }
    }

    /**
     * Each non-null value is followed by moving the cursor to its end, so typing continues after
     * the existing text. A null value is set without moving the cursor. Example: the name "Ann"
     * puts the cursor at index 3.
     */
    @Override
    public void displayTrainee(Trainee trainee) {
        if (getPresenter() != null) {
            ((IClientContactPA.VA) getPresenter()).setAvatarUrl(trainee.getPicture());
            nameInput.setText(trainee.getName());
            if (trainee.getName() != null) {
                nameInput.setSelection(trainee.getName().length());
            }
            emailInput.setText(trainee.getEmail());
            if (trainee.getEmail() != null) {
                emailInput.setSelection(trainee.getEmail().length());
            }
            phoneInput.setText(trainee.getPhoneNumber());
            if (trainee.getPhoneNumber() != null) {
                phoneInput.setSelection(trainee.getPhoneNumber().length());
            }
        }
    }

    /**
     * Passes the edited trainee on to the presenter, and does nothing when no presenter is
     * attached.
     */
    @Override
    public void updateTraineeModel(@NonNull Trainee trainee) {
        if (getPresenter() != null) {
            ((IClientContactPA.VA) getPresenter()).updateTraineeModel(trainee);
        }
    }
}
