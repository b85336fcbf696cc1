/*
 * Lists targets for selection on the choose_target_item row layout, with binding and selection
 * left to the TiptoolSelectionAdapter parent, and lets a new target be inserted.
 */
package air.com.musclemotion.view.adapters.edit.autoloads;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.TargetEntity;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class AddNewTargetAdapter
        extends TiptoolSelectionAdapter<TargetEntity, BaseSelectionAdapter.BaseSelectionViewHolder> {

    public AddNewTargetAdapter(SelectionChangeListener<TargetEntity> selectionChangeListener, Activity activity) {
        super(selectionChangeListener, activity);
    }

    @NonNull
    @Override
    public BaseSelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseSelectionViewHolder(AppUtils2.inflateLayout(parent, R.layout.choose_target_item, parent, false));
    }

    public void addTargetItem(TargetEntity newTarget) {
        // Inserts before the last item and so needs at least one; with three items the new target
        // goes to index 2 and the old last item moves to 3.
        items.add(getItemCount() - 1, newTarget);
        notifyDataSetChanged();
    }
}
