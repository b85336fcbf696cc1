/*
 * Routes a click on a list row's checkbox to the static handleCheckboxClick of one of two
 * add-plans adapters, chosen by kind: 1 for the my-plans adapter and 0 for the MM-plans one. The
 * adapter, row holder and position are fixed when the listener is built.
 */
package air.com.musclemotion.view.adapters.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object data;
    public final int position;
    public final int kind;

    public AdapterClickListener(RecyclerView.Adapter adapter, Object data, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The casts run only at click time, so a kind that does not match the adapter and holder
        // passed in throws ClassCastException then.
        switch (kind) {
            case 1:
                AddMyPlansListAdapter.handleCheckboxClick((AddMyPlansListAdapter) adapter, (AddMyPlansListAdapter.AddMyPlansListVH) data, position, v);
                break;
            case 0:
                AddMMPlansListAdapter.handleCheckboxClick((AddMMPlansListAdapter) adapter, (AddMMPlansListAdapter.AddMMPlansListVH) data, position, v);
                break;
            // Any other kind does nothing: BaseWorkoutsAdapter sets its own click listener.
            default:
                break;

        }
    }
}
