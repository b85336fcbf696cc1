/*
 * Lists workout types for selection on the same choose_target_item row layout used for targets.
 * Binding and selection come from the TiptoolSelectionAdapter parent, which receives the listener
 * and the activity unchanged.
 */
package air.com.musclemotion.view.adapters.edit.autoloads;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.TypeEntity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class AddTypeAdapter extends TiptoolSelectionAdapter<TypeEntity, AddTypeAdapter.AddTypeVH> {

    public AddTypeAdapter(SelectionChangeListener<TypeEntity> selectionChangeListener, Activity activity) {
        super(selectionChangeListener, activity);
    }

    @NonNull
    @Override
    public AddTypeVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddTypeVH(AppUtils2.inflateLayout(parent, R.layout.choose_target_item, parent, false));
    }

    /**
     * Adds nothing to the base holder; it gives this adapter its own holder type to name in the
     * generic parameter.
     */
    public static class AddTypeVH extends BaseSelectionAdapter.BaseSelectionViewHolder {
        public AddTypeVH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
