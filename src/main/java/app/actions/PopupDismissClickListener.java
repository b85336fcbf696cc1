/*
 * Click listener that dismisses the popup window it was built with.
 */
package app.actions;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup's dismiss button click
 */
public final class PopupDismissClickListener implements View.OnClickListener{

    public final PopupWindow popup;

    /**
     * Constructor
     *
     * @param popup PopupWindow instance
     */
    public PopupDismissClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored, so any number of views can share this listener for the same
        // popup.
        popup.dismiss();
    }

}
