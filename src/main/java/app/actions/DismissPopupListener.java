/*
 * Click handler that dismisses the stored PopupWindow on click and does nothing else, reporting no
 * result to anyone.
 */
package app.actions;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissPopupListener implements View.OnClickListener {

    public final PopupWindow popup;

    public DismissPopupListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
