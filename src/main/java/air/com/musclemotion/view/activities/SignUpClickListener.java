/*
 * Turns clicks on the sign-up screen into calls on SignUpActivity's instance methods for Fb,
 * Google, guest or email sign-in.
 */
package air.com.musclemotion.view.activities;

import android.view.View;

public final class SignUpClickListener implements View.OnClickListener {

    public final int kind;
    public final SignUpActivity activity;

    public SignUpClickListener(SignUpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Unlike the other click listeners here, this one does not pass the view on; kinds 0 to 2
        // pick Fb, Google and guest, and any other value picks email sign-in.
        switch (kind) {
            case 0:
                activity.processFbLoginClick();
                return;
            case 1:
                activity.processGoogleLoginClick();
                return;
            case 2:
                activity.processGoGuestClick();
                return;
            default:
                activity.processSignInWithEmailClick();
        }
    }
}
