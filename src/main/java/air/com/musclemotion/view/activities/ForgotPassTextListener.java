/*
 * Routes text edits from the forgot-password form to ForgotPassActivity: kind 0 sends the text to
 * processCodeChangeListener, 1 sends it to processConfirmChangeListener, and every other value
 * sends it to processPassChangeListener. Only the text is forwarded; start, before and count are
 * dropped, so the handlers cannot tell which part changed.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.common.MyTextWatcher;

public final class ForgotPassTextListener implements MyTextWatcher.OnTextChangeListener {
    public final int kind;
    public final ForgotPassActivity activity;

    public ForgotPassTextListener(ForgotPassActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // air.com.musclemotion.common.MyTextWatcher.OnTextChangeListener
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                this.activity.processCodeChangeListener(charSequence);
                return;
            case 1:
                this.activity.processConfirmChangeListener(charSequence);
                return;
            default:
                this.activity.processPassChangeListener(charSequence);
                return;
        }
    }
}
