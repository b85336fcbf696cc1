/*
 * Extends the BaseViewActivity binding chain: the parent constructor binds its views first, then
 * emptyView is bound as a required TextView, so a layout without empty_view fails at binding time.
 * unbind clears emptyView before handing on to the parent's unbind.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

/**
 * Binds the empty-list text of the offline screens on top of BaseViewActivity's bindings.
 */
public class BaseOfflineDrawerActivity_ViewBinding extends BaseViewActivity_ViewBinding {
  private BaseOfflineDrawerActivity target;

  @UiThread
  public BaseOfflineDrawerActivity_ViewBinding(BaseOfflineDrawerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseOfflineDrawerActivity_ViewBinding(BaseOfflineDrawerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseOfflineDrawerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This class keeps its own target copy, so a repeated unbind fails here before reaching the
    // parent's check.
    this.target = null;

    target.emptyView = null;

    super.unbind();
  }
}
