/*
 * Carries a popup window and two views into one of two LoginActivity static handlers when the view
 * it listens to is clicked, choosing by the index given at construction.
 */
package air.com.musclemotion.view.activities;

import android.view.View;
import android.widget.PopupWindow;

public final class LoginPopupClickListener implements View.OnClickListener {
    public final int index;
    public final LoginActivity loginActivity;
    public final PopupWindow popupWindow;
    public final View firstView;
    /**
     * Both views are handed on unchanged; this class never reads them itself.
     */
    public final View secondView;

    public LoginPopupClickListener(LoginActivity loginActivity, PopupWindow popupWindow, View view, View view2, int index) {
        this.index = index;
        this.loginActivity = loginActivity;
        this.popupWindow = popupWindow;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 reaches the primary handler and every other value reaches the secondary
        // one; both get the same captured popup and views plus the clicked view.
        switch (index) {
            case 0:
                LoginActivity.onPopupPrimaryClick(loginActivity, popupWindow, firstView, secondView, view);
                return;
            default:
                LoginActivity.onPopupSecondaryClick(loginActivity, popupWindow, firstView, secondView, view);
                return;
        }
    }
}
