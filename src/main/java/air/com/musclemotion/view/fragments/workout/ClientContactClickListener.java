/*
 * Forwards view clicks to one of three static ClientContactFragment handlers, picked by the index
 * given at construction. The fragment and the clicked view are passed through unchanged.
 */
package air.com.musclemotion.view.fragments.workout;

import android.view.View;

public final class ClientContactClickListener implements View.OnClickListener {
    public final int index;
    public final ClientContactFragment fragment;

    public ClientContactClickListener(ClientContactFragment clientContactFragment, int i) {
        this.index = i;
        this.fragment = clientContactFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 and 1 are matched explicitly. Every other value, such as 2 or -1, falls to
        // bindControls$lambda$9.
        switch (this.index) {
            case 0:
                ClientContactFragment.bindControls$lambda$8$lambda$6(this.fragment, view);
                return;
            case 1:
                ClientContactFragment.bindControls$lambda$8$lambda$7(this.fragment, view);
                return;
            default:
                ClientContactFragment.bindControls$lambda$9(this.fragment, view);
                return;
        }
    }
}
