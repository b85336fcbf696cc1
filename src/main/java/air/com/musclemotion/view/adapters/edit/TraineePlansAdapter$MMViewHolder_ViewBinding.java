/*
 * Binds the menu view of a plan row holder to its layout after the parent binding has filled the
 * inherited fields, and releases it on unbind, own field first and then the parent's.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.view.adapters.MMPlansAdapter$MMPlansViewHolder_ViewBinding;
import air.com.musclemotion.view.custom.MoreView;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class TraineePlansAdapter$MMViewHolder_ViewBinding extends MMPlansAdapter$MMPlansViewHolder_ViewBinding {
  private TraineePlansAdapter.MMViewHolder target;

  @UiThread
  public TraineePlansAdapter$MMViewHolder_ViewBinding(TraineePlansAdapter.MMViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no menuView or it is not a MoreView, so a wrong layout fails when
    // the row is bound.
    target.menuView = Utils.findRequiredViewAsType(source, R.id.menuView, "field 'menuView'", MoreView.class);
  }

  @Override
  public void unbind() {
    TraineePlansAdapter.MMViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuView = null;

    super.unbind();
  }
}
