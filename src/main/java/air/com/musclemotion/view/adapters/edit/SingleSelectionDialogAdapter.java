/*
 * Shows dialog items as circle selector views and keeps at most one of them selected, tracked by
 * id. Binding marks a view selected when its id equals selectedId. Clicking a different item asks
 * the RecyclerView to rebind the old selected row, then records the new id and marks the clicked
 * view directly.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.entities.DialogItem;
import air.com.musclemotion.view.custom.CircleWorkoutAppSelectorView;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SingleSelectionDialogAdapter extends RecyclerView.Adapter<SingleSelectionDialogAdapter.SingleSelectionViewHolder> {

    private List<DialogItem> mItems;
    /**
     * Null until the first click, so getSelectedId returns null before any choice.
     */
    private String selectedId;

    public SingleSelectionDialogAdapter(List<DialogItem> items) {
        mItems = items;
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SingleSelectionViewHolder holder, int position) {
        DialogItem workout = mItems.get(position);
        CircleWorkoutAppSelectorView itemView = (CircleWorkoutAppSelectorView) holder.itemView;
        itemView.setText(workout.getName());
        // A null selectedId gives false here, so no row is marked.
        itemView.setSelected(workout.getId().equals(selectedId));
        itemView.setOnClickListener(v -> handleItemClick(workout, itemView, v));
    }

    @NonNull
    @Override
    public SingleSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CircleWorkoutAppSelectorView view = new CircleWorkoutAppSelectorView(parent.getContext());
        return new SingleSelectionViewHolder(view);
    }

    private void handleItemClick(DialogItem item, CircleWorkoutAppSelectorView itemView, View view) {
        // Clicking the item that is already selected keeps selectedId as it is and only marks the
        // view again, so a choice cannot be cleared by clicking.
        if (selectedId == null || !selectedId.equals(item.getId())) {
            // This must run before the new id is assigned, because it searches the list for the
            // old id.
            unselectCurrentItem();
            selectedId = item.getId();
        }
        itemView.setSelected(true);
    }

    private void unselectCurrentItem() {
        if (selectedId == null) return;
        for (int i = 0; i < mItems.size(); i++) {
            DialogItem item = mItems.get(i);
            if (selectedId.equals(item.getId())) {
                // The caller overwrites this null with the new id at once. The rebind of row i
                // happens later and sees that the id no longer matches, so the old row draws
                // unselected.
                selectedId = null;
                // For example, with row 2 selected and row 5 clicked, row 2 is rebound unselected
                // and row 5's view is marked directly.
                notifyItemChanged(i);
                break;
            }
        }
    }

    public String getSelectedId() {
        return selectedId;
    }

    public static class SingleSelectionViewHolder extends RecyclerView.ViewHolder {
        public SingleSelectionViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static void handleItemClick(SingleSelectionDialogAdapter adapter, DialogItem item, CircleWorkoutAppSelectorView itemView, View view) {
        adapter.handleItemClick(item, itemView, view);
    }
}
