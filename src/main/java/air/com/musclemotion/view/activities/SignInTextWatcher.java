/*
 * Relays text changes to one of four SignInWithEmailActivity handlers, with the kind selecting
 * which, and passes the standard start, before and count arguments through unchanged.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.common.MyTextWatcher;

public final class SignInTextWatcher implements MyTextWatcher.OnTextChangeListener {

    public final int kind;
    public final SignInWithEmailActivity activity;

    public SignInTextWatcher(SignInWithEmailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Kinds 0, 1 and 2 map to the text, input and field handlers, and any other kind reaches
        // the value handler, so a watcher's kind fixes which handler sees every change it
        // receives.
        switch (kind) {
            case 0:
                SignInWithEmailActivity.handleTextChanged(activity, s, start, before, count);
                return;
            case 1:
                SignInWithEmailActivity.handleInputChanged(activity, s, start, before, count);
                return;
            case 2:
                SignInWithEmailActivity.handleFieldChanged(activity, s, start, before, count);
                return;
            default:
                SignInWithEmailActivity.handleValueChanged(activity, s, start, before, count);
        }
    }
}
