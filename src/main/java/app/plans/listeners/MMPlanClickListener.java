/*
 * Toggles a plan row's checkbox through AddMMPlansListAdapter.toggleCheckbox when the row is
 * clicked.
 */
package app.plans.listeners;

import air.com.musclemotion.view.adapters.edit.AddMMPlansListAdapter;

import android.view.View;

public final class MMPlanClickListener implements View.OnClickListener {
    public final AddMMPlansListAdapter.AddMMPlansListVH holder;
    public final AddMMPlansListAdapter adapter;
    /**
     * Fixed at construction and not read from the holder at click time, so it always names the row
     * this listener was built for.
     */
    public final int position;

    public MMPlanClickListener(AddMMPlansListAdapter adapter, AddMMPlansListAdapter.AddMMPlansListVH holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.toggleCheckbox(holder.checkbox, position);
    }
}
