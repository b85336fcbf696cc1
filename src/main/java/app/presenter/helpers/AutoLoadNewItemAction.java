/*
 * Completion callback that tells the auto-loads view a new item was added to its loads. It is
 * skipped when the presenter has no view attached.
 */
package app.presenter.helpers;

import air.com.musclemotion.interfaces.view.IAutoLoadsVA;
import air.com.musclemotion.presenter.AutoLoadsPresenter;

import io.reactivex.functions.Action;

public final class AutoLoadNewItemAction implements Action {

    private final AutoLoadsPresenter presenter;

    public AutoLoadNewItemAction(AutoLoadsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        AutoLoadsPresenter presenter = this.presenter;
        // The cast requires the attached view to implement IAutoLoadsVA.
        if (presenter.getView() != null) {
            ((IAutoLoadsVA) presenter.getView()).newItemAddedToMyLoads();
        }
    }
}
