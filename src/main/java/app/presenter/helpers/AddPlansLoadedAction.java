/*
 * Runs when the plan-adding stream completes. If the presenter still has a view attached, it
 * unlocks the UI and then tells the view the plans are loaded; with no view it does nothing.
 */
package app.presenter.helpers;

import air.com.musclemotion.presenter.AddPlansPresenter;

import io.reactivex.functions.Action;

public final class AddPlansLoadedAction implements Action {

    private final AddPlansPresenter presenter;

    public AddPlansLoadedAction(AddPlansPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        AddPlansPresenter presenter = this.presenter;
        if (presenter.getView() != null) {
            presenter.getView().unlockUi();
            presenter.getView().plansLoaded();
        }
    }
}
