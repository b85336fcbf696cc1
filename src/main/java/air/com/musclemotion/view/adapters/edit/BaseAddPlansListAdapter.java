/*
 * Holds the checkbox logic shared by the plan-picking lists. The selected ids live in the
 * IPlansCheckListener, not in the adapter. A toggle asks the listener whether the id is selected,
 * tells it to select or unselect, then repaints the checkbox from the listener's new state. A tap
 * on the row itself reports the plan id to an optional OnPlanClickListener.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.IPlansCheckListener;
import air.com.musclemotion.view.adapters.PlansAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class BaseAddPlansListAdapter<VH extends PlansAdapter.PlansViewHolder> extends PlansAdapter<PlanEntity, VH> {

    private IPlansCheckListener checkListener;
    private OnPlanClickListener onPlanClickListener;

    /**
     * Leaves checkListener null, so toggles are ignored and every row paints unchecked.
     */
    public BaseAddPlansListAdapter() {
    }

    public BaseAddPlansListAdapter(Context ctx, List<PlanEntity> items, IPlansCheckListener checkListener) {
        super(ctx, items);
        this.checkListener = checkListener;
    }

    private void makeCheckboxSelected(ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_workouts_box_checked_black_bg);
    }

    private void makeCheckboxUnSelected(ImageView imageView) {
        imageView.setImageResource(R.drawable.ic_workouts_box_unchecked_black_bg);
    }

    public final void toggleItemSelection(ImageView checkbox, int position) {
        // With no listener there is nowhere to store a selection, so the toggle does nothing and
        // the image is left as it was.
        if (checkListener == null) {
            return;
        }

        final String itemId = items.get(position).getId();
        boolean isItemChecked = isItemChecked(itemId);
        if (isItemChecked) {
            checkListener.unSelectId(itemId);
        } else {
            checkListener.selectId(itemId);
        }
        // Repainting after the listener call keeps the image in step with the stored state. For
        // example, an unselected id is selected, so the checked drawable is shown.
        updateCheckbox(checkbox, position);
    }

    public final void updateCheckbox(ImageView checkbox, int position) {
        boolean isItemChecked = isItemChecked(items.get(position).getId());
        if (isItemChecked) {
            makeCheckboxSelected(checkbox);
        } else {
            makeCheckboxUnSelected(checkbox);
        }
    }

    public boolean isItemChecked(String id) {
        // A null listener means no id counts as checked.
        return checkListener != null && checkListener.getSelectedIds().contains(id);
    }

    public void setOnPlanClickListener(OnPlanClickListener l) {
        this.onPlanClickListener = l;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        super.onBindViewHolder(holder, position);
        // The position is captured at bind. The listener field is read at click time, so a
        // listener set later still takes effect.
        holder.itemView.setOnClickListener(v -> {
            if (onPlanClickListener != null) {
                onPlanClickListener.onPlanClicked(items.get(position).getId());
            }
        });
    }

    public interface OnPlanClickListener {
        void onPlanClicked(String id);
    }
}
