/*
 * Adds the required recycler list to BaseFragment's binding; unbind clears it and then hands over
 * to the base unbind.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

/**
 * Binds NewPopularFragment's view fields; the fields marked @Nullable may be absent from the layout.
 */
public class NewPopularFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewPopularFragment target;

  @UiThread
  public NewPopularFragment_ViewBinding(NewPopularFragment target, View source) {
    super(target, source);
    this.target = target;

    // Binding throws if recycler_view is missing or is not a RecyclerView, so the fragment never
    // gets a null list from here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewPopularFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Kept after this class's clearing so the base class's own target check also runs once.
    super.unbind();
  }
}
