/*
 * Shows dialog items as square selector views and lets the user toggle any number of them. The
 * selection is a set of item ids kept in the adapter, starting empty and exposed by
 * getSelectedIds. Binding sets each view's state from that set, and a click flips the id in the
 * set and the view's state together.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.entities.DialogItem;
import air.com.musclemotion.view.custom.SquareWorkoutAppSelectorView;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultipleSelectionDialogAdapter extends RecyclerView.Adapter<MultipleSelectionDialogAdapter.MultipleSelectionViewHolder> {

    private List<DialogItem> mItems;
    private Set<String> selectedIds;

    public MultipleSelectionDialogAdapter(List<DialogItem> items) {
        this.selectedIds = new HashSet<>();
        mItems = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return mItems != null ? mItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MultipleSelectionViewHolder holder, int position) {
        DialogItem workout = mItems.get(position);
        SquareWorkoutAppSelectorView itemView = (SquareWorkoutAppSelectorView) holder.itemView;
        itemView.setText(workout.getName());
        // Because the state comes from the id set, a recycled view shows its new item's state and
        // not the old one's.
        itemView.setSelected(selectedIds.contains(workout.getId()));
        // The lambda captures this bind's item and view, so a click acts on the item last bound to
        // the view.
        itemView.setOnClickListener(v -> handleItemClick(workout, itemView, v));
    }

    @NonNull
    @Override
    public MultipleSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SquareWorkoutAppSelectorView view = new SquareWorkoutAppSelectorView(parent.getContext());
        return new MultipleSelectionViewHolder(view);
    }

    /**
     * For example, clicking an item whose id is absent adds the id and marks the view selected,
     * and a second click removes it. Only the clicked view changes, so no notify is needed. The
     * view argument is unused.
     */
    private void handleItemClick(DialogItem item, SquareWorkoutAppSelectorView itemView, View view) {
        if (selectedIds.contains(item.getId())) {
            selectedIds.remove(item.getId());
            itemView.setSelected(false);
        } else {
            selectedIds.add(item.getId());
            itemView.setSelected(true);
        }
    }

    public Set<String> getSelectedIds() {
        // Returns the live set, so the caller's edits change the adapter's selection and later
        // clicks change what the caller holds.
        return selectedIds;
    }

    public static class MultipleSelectionViewHolder extends RecyclerView.ViewHolder {
        public MultipleSelectionViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static void handleItemClick(MultipleSelectionDialogAdapter adapter, DialogItem item, SquareWorkoutAppSelectorView itemView, View view) {
        adapter.handleItemClick(item, itemView, view);
    }
}
