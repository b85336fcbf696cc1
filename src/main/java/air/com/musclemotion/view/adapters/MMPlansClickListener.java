/*
 * Routes a click on a plan to MMPlansAdapter, passing the adapter, the captured PlanEntity and the
 * clicked view.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.entities.workout.PlanEntity;

import android.view.View;

// Shared click listener for plans; kind selects which handler receives the click.
public final class MMPlansClickListener implements View.OnClickListener {

	public final int kind;
	public final MMPlansAdapter adapter;
	public final PlanEntity plan;

	public MMPlansClickListener(MMPlansAdapter adapter, PlanEntity plan, int kind) {
		this.kind = kind;
		this.adapter = adapter;
		this.plan = plan;
	}

	@Override
	public final void onClick(View v) {
		// Only kind 0 reaches editPlan. Every other value, negative included, opens the plan.
		switch (kind) {
			case 0:
				MMPlansAdapter.editPlan(adapter, plan, v);
				break;
			default:
				MMPlansAdapter.openPlan(adapter, plan, v);
				break;
		}
	}
}
