/*
 * Adds the menu view to the parent's plan view holder bindings, binding it after the parent and
 * clearing it before the parent clears its own.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;
import air.com.musclemotion.view.custom.MoreView;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class MyPlansAdapter$MyPlansViewHolder_ViewBinding extends PlansAdapter$PlansViewHolder_ViewBinding {
  private MyPlansAdapter.MyPlansViewHolder target;

  @UiThread
  public MyPlansAdapter$MyPlansViewHolder_ViewBinding(MyPlansAdapter.MyPlansViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a MoreView.
    target.menuView = Utils.findRequiredViewAsType(source, R.id.menuView, "field 'menuView'", MoreView.class);
  }

  @Override
  public void unbind() {
    MyPlansAdapter.MyPlansViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuView = null;

    super.unbind();
  }
}
