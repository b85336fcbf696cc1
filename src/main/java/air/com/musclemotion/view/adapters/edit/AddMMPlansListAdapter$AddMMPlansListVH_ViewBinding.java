/*
 * Binds the checkbox ImageView of a plan list row holder after the parent binding has bound its
 * own views, and releases it on unbind, which may be called only once per binding.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.view.adapters.MMPlansAdapter$MMPlansViewHolder_ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class AddMMPlansListAdapter$AddMMPlansListVH_ViewBinding extends MMPlansAdapter$MMPlansViewHolder_ViewBinding {
  private AddMMPlansListAdapter.AddMMPlansListVH target;

  @UiThread
  public AddMMPlansListAdapter$AddMMPlansListVH_ViewBinding(AddMMPlansListAdapter.AddMMPlansListVH target,
      View source) {
    super(target, source);

    this.target = target;

    // Fails here if the row layout has no checkbox view of type ImageView.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddMMPlansListAdapter.AddMMPlansListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The checkbox is cleared before the parent's unbind clears the inherited fields.
    target.checkbox = null;

    super.unbind();
  }
}
