/*
 * Starts one of two prepared intents from the client contact fragment, depending on which dialog
 * option was chosen.
 */
package app.ui.workout.events;

import air.com.musclemotion.view.fragments.workout.ClientContactFragment;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.List;

public final class ContactPickerDialogListener implements DialogInterface.OnClickListener {

    private final ClientContactFragment fragment;
    private final List items;

    public ContactPickerDialogListener(ClientContactFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // the chosen option selects the intent and its request code
        if (which == 0) {
            fragment.startActivityForResult((Intent) items.get(0), 10100);
            return;
        }
        // Any value of which other than 0, not just 1, takes the second intent with request code
        // 10101, so items needs at least two entries. Option 0 uses the first intent with 10100.
        // The request code comes back to the fragment with the activity result.
        fragment.startActivityForResult((Intent) items.get(1), 10101);
    }
}
