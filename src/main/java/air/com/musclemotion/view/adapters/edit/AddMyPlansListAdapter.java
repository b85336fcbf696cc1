/*
 * Lists the user's own plans with a checkbox on each row, relying on BaseAddPlansListAdapter for
 * selection state held by the check listener. Binding repaints the checkbox from the listener's
 * selected ids and attaches a click listener of type 1. Unlike the MM plans list, no rows start
 * pre-selected and no lock view is set.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.IPlansCheckListener;
import air.com.musclemotion.view.adapters.MyPlansAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import java.util.List;

public class AddMyPlansListAdapter extends BaseAddPlansListAdapter<AddMyPlansListAdapter.AddMyPlansListVH> {

    public AddMyPlansListAdapter(Context ctx, List<PlanEntity> items, IPlansCheckListener checkListener) {
        super(ctx, items, checkListener);
    }

    @NonNull
    @Override
    public AddMyPlansListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppUtils2.inflateLayout(parent, R.layout.add_my_plans_item, parent, false);
        return new AddMyPlansListVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddMyPlansListVH holder, final int position) {
        super.onBindViewHolder(holder, position);
        updateCheckbox(holder.checkbox, position);
        // The position is captured at bind time, so rows must be rebound after items move for a
        // click to reach the right plan.
        holder.checkbox.setOnClickListener(new AdapterClickListener(this, holder, position, 1));
    }

    private void handleCheckboxClick(AddMyPlansListVH holder, int position, View v) {
        // The view argument is unused. The click flips this row's plan between selected and
        // unselected.
        toggleItemSelection(holder.checkbox, position);
    }

    public static class AddMyPlansListVH extends MyPlansAdapter.MyPlansViewHolder {

        @BindView(R.id.checkbox)
        public ImageView checkbox;

        public AddMyPlansListVH(@NonNull View itemView) {
            super(itemView);
            // The inherited menu view is hidden, so rows here offer only the checkbox and the row
            // tap.
            menuView.setVisibility(View.GONE);
        }
    }

    /**
     * Static bridge that lets callers reach the private instance handler.
     */
    public static void handleCheckboxClick(AddMyPlansListAdapter adapter, AddMyPlansListVH holder, int position, View v) {
        adapter.handleCheckboxClick(holder, position, v);
    }
}
