/*
 * Binds the fragment's thumbnail RecyclerView to the required thumbs_list view once the base class
 * has bound its own views, and on unbind clears that field before letting the base class clear the
 * rest.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

public class ExercisesListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ExercisesListFragment target;

  @UiThread
  public ExercisesListFragment_ViewBinding(ExercisesListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.thumbsList = Utils.findRequiredViewAsType(source, R.id.thumbs_list, "field 'thumbsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExercisesListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbsList = null;

    super.unbind();
  }
}
