/*
 * Handles the next button on a client data screen: it hides the soft keyboard, then calls the
 * presenter's onNextBtnClicked.
 */
package app.ui.workout.events;

import air.com.musclemotion.interfaces.presenter.IClientDataPA;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.fragments.workout.ClientDataFragment;

import android.view.View;

public final class NextButtonClickListener implements View.OnClickListener {
    
    private final ClientDataFragment fragment;

    public NextButtonClickListener(ClientDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The two checks are independent, so a detached activity skips only the keyboard step and
        // the presenter still runs. The keyboard is hidden before the presenter reacts.
        if (fragment.getActivity() != null) {
            AppUtils.hideKeyBoard(fragment.getActivity());
        }
        if (fragment.getPresenter() != null) {
            ((IClientDataPA.VA) fragment.getPresenter()).onNextBtnClicked();
        }
    }
}
