/*
 * Receives the built filter buttons together with their initial selection and unlocks the
 * presenter's UI. If a view is attached, it hands the button list and the selected button to it.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.view.IMuscularAnatomyVA;
import air.com.musclemotion.presenter.MuscularAnatomyPresenter;

import io.reactivex.functions.Consumer;

public final class MuscularAnatomyFilterConsumer implements Consumer<MuscularAnatomyPresenter.FilterTypeButtonWithInitial> {

    private final MuscularAnatomyPresenter presenter;

    public MuscularAnatomyFilterConsumer(MuscularAnatomyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(MuscularAnatomyPresenter.FilterTypeButtonWithInitial buttonsWithInitial) throws Exception {
        MuscularAnatomyPresenter presenter = this.presenter;
        // Unlocking happens before the view check, so the presenter's lock is released even when
        // the view has already gone.
        presenter.unLockUI();
        // The two static helpers split the bundled value into the button list and the selected
        // button. The view must implement IMuscularAnatomyVA.
        if (presenter.getView() != null) {
            ((IMuscularAnatomyVA) presenter.getView()).filterButtonsCreated(
                    MuscularAnatomyPresenter.FilterTypeButtonWithInitial.getFilterTypeButtons(buttonsWithInitial),
                    MuscularAnatomyPresenter.FilterTypeButtonWithInitial.getSelectedButton(buttonsWithInitial));
        }
    }
}
