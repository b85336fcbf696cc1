/*
 * Routes a click inside a PopupWindow to one of three WorkoutDialogBuilder dismiss handlers and
 * passes the window and the clicked view.
 */
package air.com.musclemotion.utils;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupWindowClickListener implements View.OnClickListener {

    public final int selector;
    public final PopupWindow window;

    public PopupWindowClickListener(final PopupWindow window, final int selector) {
        this.selector = selector;
        this.window = window;
    }


    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0:
                WorkoutDialogBuilder.onTargetItemInfoDismiss(window, v);
                break;
            case 1:
                WorkoutDialogBuilder.onTiptoolPricingDismiss(window, v);
                break;
            // Selector 2 and any unlisted value run onTypesInfoDismiss.
            default:
                WorkoutDialogBuilder.onTypesInfoDismiss(window, v);
                break;
        }
    }
}
