/*
 * Relays a dialog button press, with the dialog and the pressed button's index, to a
 * BaseProfileActivity or MyDownloadsActivity handler.
 */
package air.com.musclemotion.view.activities;

import android.content.DialogInterface;

public final class BaseViewDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final BaseViewActivity activity;

    public BaseViewDialogListener(BaseViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Kind 0 casts the activity to BaseProfileActivity and any other kind to
        // MyDownloadsActivity, and a mismatched pairing throws ClassCastException.
        switch (kind) {
            case 0:
                BaseProfileActivity.onDialogButtonClick(((BaseProfileActivity) activity), dialog, which);
                return;
            default:
                MyDownloadsActivity.onDialogButtonClick(((MyDownloadsActivity) activity), dialog, which);
        }
    }
}
