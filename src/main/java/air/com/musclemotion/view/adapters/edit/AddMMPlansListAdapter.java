/*
 * Shows a checkable list of plans in which some may arrive pre-selected, building on
 * BaseAddPlansListAdapter, which keeps the selection in the check listener. Each bind draws the
 * plan, paints the checkbox from the listener's selected ids, attaches a click listener of type 0
 * and sets up the lock view from a premium flag. Ids passed to the constructor are copied into a
 * list and used up as their rows are first bound.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.App;
import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.IPlansCheckListener;
import air.com.musclemotion.view.adapters.MMPlansAdapter;
import air.com.musclemotion.view.adapters.PlansAdapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AddMMPlansListAdapter extends BaseAddPlansListAdapter<AddMMPlansListAdapter.AddMMPlansListVH> {

    /**
     * Premium status is read once in the constructor, so a later change is not seen by this
     * adapter instance.
     */
    private boolean isPaid;
    private ArrayList<String> selectedPlans;

    public AddMMPlansListAdapter(Activity ctx, List<PlanEntity> items, IPlansCheckListener checkListener, Set<String> selectedPlans) {
        super(ctx, items, checkListener);
        this.isPaid = App.getApp().isPremium();
        // Copying into a list lets matched ids be removed without altering the caller's set.
        this.selectedPlans = new ArrayList<>(selectedPlans);
    }

    @NonNull
    @Override
    public AddMMPlansListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppUtils2.inflateLayout(parent, R.layout.add_mm_plans_item, parent, false);
        return new AddMMPlansListVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AddMMPlansListVH holder, final int position) {
        super.onBindViewHolder(holder, position);
        final PlanEntity item = items.get(position);
        holder.showPlan(item);
        // The checkbox is painted from the listener before the pre-selection loop below, and a
        // toggle there repaints it.
        updateCheckbox(holder.checkbox, position);
        // A new listener is made on every bind, so it captures this holder and this bind's
        // position.
        holder.checkbox.setOnClickListener(new AdapterClickListener(this, holder, position, 0));
        PlansAdapter.configLockView((Activity) context, item, holder, isPaid);

        // A pre-selected plan is toggled only while unchecked, on its first bind. It is then dropped
        // from selectedPlans, so a rebind leaves the user's later choice alone.
        for (int i = 0; i < selectedPlans.size(); i++) {
            if (items.get(position).getId().equals(selectedPlans.get(i))) {
                if (!isItemChecked(items.get(position).getId())) {
                    toggleItemSelection(holder.checkbox, position);
                }
                // Only the first matching entry is removed and the loop stops at once, so removing
                // at index i cannot skip an element.
                selectedPlans.remove(i);
                break;
            }
        }
    }

    /**
     * The view argument is unused. The click only flips this row's selection through the base
     * class.
     */
    private void handleCheckboxClick(AddMMPlansListVH holder, int position, View v) {
        toggleItemSelection(holder.checkbox, position);
    }

    public static class AddMMPlansListVH extends MMPlansAdapter.MMPlansViewHolder {

        @BindView(R.id.checkbox)
        public ImageView checkbox;

        public AddMMPlansListVH(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Static bridge that lets callers reach the private instance handler.
     */
    public static void handleCheckboxClick(AddMMPlansListAdapter adapter, AddMMPlansListVH holder, int position, View v) {
        adapter.handleCheckboxClick(holder, position, v);
    }
}
