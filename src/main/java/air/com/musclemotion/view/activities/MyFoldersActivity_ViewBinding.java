/*
 * Finds MyFoldersActivity's fragment_container as a FrameLayout and stores it in the container
 * field, after the parent binding has bound its own fields. unbind nulls that field before it
 * hands on to the parent.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class MyFoldersActivity_ViewBinding extends BaseViewActivity_ViewBinding {
  private MyFoldersActivity target;

  @UiThread
  public MyFoldersActivity_ViewBinding(MyFoldersActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFoldersActivity_ViewBinding(MyFoldersActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at once if the layout lacks this id or the view is not a FrameLayout.
    target.container = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyFoldersActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;

    super.unbind();
  }
}
