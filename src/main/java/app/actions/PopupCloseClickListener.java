package app.actions;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup's close button click
 */
public final class PopupCloseClickListener implements View.OnClickListener{

    public final PopupWindow popup;

    /**
     * Constructor
     *
     * @param popup PopupWindow instance for close
     */
    public PopupCloseClickListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // Only dismisses the popup; the clicked view is not used.
        popup.dismiss();
    }

}
