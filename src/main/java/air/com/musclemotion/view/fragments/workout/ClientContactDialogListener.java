/*
 * Adapts a dialog item click to ClientContactFragment.dispatchChooserItemSelected$lambda$2. It
 * passes the fragment, the stored contact list, the dialog and the clicked position i.
 */
package air.com.musclemotion.view.fragments.workout;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public final class ClientContactDialogListener implements DialogInterface.OnClickListener {
    public final ClientContactFragment fragment;
    public final List contacts;

    public ClientContactDialogListener(ClientContactFragment clientContactFragment, ArrayList arrayList) {
        this.fragment = clientContactFragment;
        // The list reference itself is kept, not a copy, so changes made to it before the click
        // are seen.
        this.contacts = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ClientContactFragment.dispatchChooserItemSelected$lambda$2(this.fragment, this.contacts, dialogInterface, i);
    }
}
