/*
 * Binds the open-muscles list of a skeletal actions video row into SkeletalActionsViewHolder,
 * after VideoAdapter$ViewHolder_ViewBinding has bound the shared video row fields. unbind clears
 * that one field before the parent's.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.view.custom.SkelelatMusclesListView;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class SkeletalActionsVideoAdapter$SkeletalActionsViewHolder_ViewBinding extends VideoAdapter$ViewHolder_ViewBinding {
    private SkeletalActionsVideoAdapter.SkeletalActionsViewHolder target;

    @UiThread
    public SkeletalActionsVideoAdapter$SkeletalActionsViewHolder_ViewBinding(SkeletalActionsVideoAdapter.SkeletalActionsViewHolder target, View source) {
        // The parent binds the shared row views first, from the same source view.
        super(target, source);

        this.target = target;

        // Fails at once if openMuscles is missing or is not a SkelelatMusclesListView.
        target.openMusclesView = Utils.findRequiredViewAsType(source, R.id.openMuscles, "field 'openMusclesView'", SkelelatMusclesListView.class);
    }

    @Override
    public void unbind() {
        SkeletalActionsVideoAdapter.SkeletalActionsViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.openMusclesView = null;

        // The parent clears its fields only after this class's field is nulled.
        super.unbind();
    }
}
