/*
 * Binds the checkbox ImageView of a personal plan row holder on top of the parent binding's views,
 * and releases it on unbind, which works once and throws on any later call.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.view.adapters.MyPlansAdapter$MyPlansViewHolder_ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class AddMyPlansListAdapter$AddMyPlansListVH_ViewBinding extends MyPlansAdapter$MyPlansViewHolder_ViewBinding {
  private AddMyPlansListAdapter.AddMyPlansListVH target;

  @UiThread
  public AddMyPlansListAdapter$AddMyPlansListVH_ViewBinding(AddMyPlansListAdapter.AddMyPlansListVH target,
      View source) {
    super(target, source);

    this.target = target;

    // Binding fails at construction if the row layout lacks a checkbox ImageView.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddMyPlansListAdapter.AddMyPlansListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This field is cleared first, then the parent releases the views it bound.
    target.checkbox = null;

    super.unbind();
  }
}
