/*
 * Click listener on the client edit screen that starts plan editing. It passes a list, fixed when
 * the listener is built, to the presenter's onEditPlanSelected.
 */
package app.ui.actions;

import air.com.musclemotion.interfaces.presenter.IClientEditPA;
import air.com.musclemotion.view.activities.ClientEditActivity;

import android.view.View;

import java.util.List;

/**
 * Passes the items to the presenter for plan editing
 */
public final class EditPlanClickListener implements View.OnClickListener {

    /**
     * Raw List captured at construction and handed over as is on every click, so later changes to
     * the same list object show up in the next click.
     */
    public final List items;
    public final ClientEditActivity activity;

    public EditPlanClickListener(ClientEditActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        // A missing presenter makes the click a no-op.
        if (activity.getPresenter() != null) {
            ((IClientEditPA.VA) activity.getPresenter()).onEditPlanSelected(items);
        }
    }
}
