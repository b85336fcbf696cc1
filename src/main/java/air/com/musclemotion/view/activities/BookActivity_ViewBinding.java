/*
 * Binds BookActivity's table of contents list, the frame around it and the horizontal and vertical
 * content frames on top of the drawer base binding. unbind sets the same four fields back to null
 * and then lets the base binding clear its own.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

public class BookActivity_ViewBinding extends BaseOfflineDrawerActivity_ViewBinding {
  private BookActivity target;

  @UiThread
  public BookActivity_ViewBinding(BookActivity target) {
    // Without a source view the window's decor view is searched, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookActivity_ViewBinding(BookActivity target, View source) {
    // The base binding runs first, and unbind clears in the reverse order.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another class, so every BookActivity layout needs all four ids.
    target.tableOfContentsRecycler = Utils.findRequiredViewAsType(source, R.id.tableOfContentsRecycler, "field 'tableOfContentsRecycler'", RecyclerView.class);
    target.tableOfContentLayout = Utils.findRequiredViewAsType(source, R.id.tableOfContentLayout, "field 'tableOfContentLayout'", FrameLayout.class);
    target.contentsHorizontal = Utils.findRequiredViewAsType(source, R.id.contentsHorizontal, "field 'contentsHorizontal'", FrameLayout.class);
    target.contentsVertical = Utils.findRequiredViewAsType(source, R.id.contentsVertical, "field 'contentsVertical'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BookActivity target = this.target;
    // A second unbind fails here; target is nulled first so the repeat is always caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableOfContentsRecycler = null;
    target.tableOfContentLayout = null;
    target.contentsHorizontal = null;
    target.contentsVertical = null;

    super.unbind();
  }
}
