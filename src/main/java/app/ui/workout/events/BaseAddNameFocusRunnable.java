/*
 * When run, moves focus to the fragment's name input and then asks the input method manager to
 * show the soft keyboard.
 */
package app.ui.workout.events;

import air.com.musclemotion.view.fragments.workout.BaseAddNameFragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class BaseAddNameFocusRunnable implements Runnable {
    public final BaseAddNameFragment baseAddNameFragment;

    public BaseAddNameFocusRunnable(BaseAddNameFragment baseAddNameFragment) {
        this.baseAddNameFragment = baseAddNameFragment;
    }

    @Override
    public void run() {
        // Focus is requested first so that the keyboard opens for the name input and not for the
        // view that had focus before.
        baseAddNameFragment.nameInput.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) baseAddNameFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; the input then keeps focus, but no keyboard is shown.
        if (keyboard != null) {
            // Force the soft keyboard open for the focused name input
            keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
        }
    }
}
