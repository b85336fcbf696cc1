/*
 * Binds the two TextViews of a PlansViewHolder from a row view by id, failing with the field name
 * if a required view is missing. On unbind it clears both fields again.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PlansAdapter$PlansViewHolder_ViewBinding implements Unbinder {
    private PlansAdapter.PlansViewHolder target;

    @UiThread
    public PlansAdapter$PlansViewHolder_ViewBinding(PlansAdapter.PlansViewHolder target, View source) {
        this.target = target;

        target.planName = Utils.findRequiredViewAsType(source, R.id.planName, "field 'planName'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.descriptionView, "field 'descriptionView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlansAdapter.PlansViewHolder target = this.target;
        // A second unbind throws here, because the first call set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.planName = null;
        target.descriptionView = null;
    }
}
