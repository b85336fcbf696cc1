/*
 * Attaches the three views of a FilterAdapter.FilterHolder row by looking them up by id in the
 * given view, and detaches them again through ButterKnife's Unbinder contract.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FilterAdapter$FilterHolder_ViewBinding implements Unbinder {
  private FilterAdapter.FilterHolder target;

  @UiThread
  public FilterAdapter$FilterHolder_ViewBinding(FilterAdapter.FilterHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails here with the quoted
    // field name in the message.
    target.subfilterName = Utils.findRequiredViewAsType(source, R.id.subfilterName, "field 'subfilterName'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    target.subFilterRv = Utils.findRequiredViewAsType(source, R.id.sub_filter_rv, "field 'subFilterRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAdapter.FilterHolder target = this.target;
    // A second unbind call finds the target already cleared and throws, so a binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subfilterName = null;
    target.checkbox = null;
    target.subFilterRv = null;
  }
}
