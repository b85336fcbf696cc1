/*
 * Saves a new client from the client contact screen: it hides the soft keyboard, then calls the
 * presenter's saveNewClient.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.IClientContactPA;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.fragments.workout.ClientContactFragment;

import android.view.View;

public final class SaveNewClientClickListener implements View.OnClickListener {
    
    private final ClientContactFragment fragment;

    public SaveNewClientClickListener(ClientContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Hiding the keyboard and saving are guarded separately. A missing activity does not block
        // the save, and a missing presenter does not stop the keyboard from closing.
        if (fragment.getActivity() != null) {
            AppUtils.hideKeyBoard(fragment.getActivity());
        }
        if (fragment.getPresenter() != null) {
            ((IClientContactPA.VA) fragment.getPresenter()).saveNewClient();
        }
    }
}
