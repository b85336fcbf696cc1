/*
 * Carries an activity and one extra argument into a dialog button press, passing both, plus the
 * dialog and the pressed button's which code, to a static handler chosen by kind. Any kind other
 * than 0 or 1 matches no case, so the press is ignored.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.entities.VideoItem;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Cast only when a button is pressed, so a type mismatch with the kind shows up as
     * ClassCastException at that point.
     */
    public final Object argument;

    public DialogClickListener(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 expects an ExerciseActivity with a String. Kind 1 expects a MyDownloadsActivity
        // with a VideoItem.
        switch (this.kind) {
            case 0:
                ExerciseActivity.onDialogButtonClicked((ExerciseActivity) this.target, (String) this.argument, dialogInterface, which);
                return;
            case 1:
                MyDownloadsActivity.onDialogButtonClicked((MyDownloadsActivity) this.target, (VideoItem) this.argument, dialogInterface, which);
                return;
        }
    }
}
