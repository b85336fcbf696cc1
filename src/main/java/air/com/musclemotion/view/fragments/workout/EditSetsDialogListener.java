/*
 * Forwards a dialog button click, with the dialog and the button value, to one of two
 * EditSetsFragment handlers chosen by the index.
 */
package air.com.musclemotion.view.fragments.workout;

import android.content.DialogInterface;

public final class EditSetsDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final EditSetsFragment fragment;

    public EditSetsDialogListener(EditSetsFragment editSetsFragment, int i) {
        this.index = i;
        this.fragment = editSetsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // 0 goes to onActionButtonClicked$lambda$10, and every other index to
        // checkEditedData$lambda$12. The parameter i is the dialog's own value, separate from
        // index.
        switch (this.index) {
            case 0:
                EditSetsFragment.onActionButtonClicked$lambda$10(this.fragment, dialogInterface, i);
                return;
            default:
                EditSetsFragment.checkEditedData$lambda$12(this.fragment, dialogInterface, i);
                return;
        }
    }
}
