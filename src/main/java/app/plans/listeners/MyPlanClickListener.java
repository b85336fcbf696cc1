/*
 * Performs the same row-click toggle as MMPlanClickListener, but for AddMyPlansListAdapter and its
 * view holder's checkbox.
 */
package app.plans.listeners;

import air.com.musclemotion.view.adapters.edit.AddMyPlansListAdapter;

import android.view.View;

public final class MyPlanClickListener implements View.OnClickListener {

    public final AddMyPlansListAdapter.AddMyPlansListVH holder;
    public final AddMyPlansListAdapter adapter;
    /**
     * The adapter position given at creation. The toggle uses it as is and does not reread it on
     * click.
     */
    public final int position;

    public MyPlanClickListener(AddMyPlansListAdapter adapter, AddMyPlansListAdapter.AddMyPlansListVH holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.toggleCheckbox(holder.checkbox, position);
    }
}
