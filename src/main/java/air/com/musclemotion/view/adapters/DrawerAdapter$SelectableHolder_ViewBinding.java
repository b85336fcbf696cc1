/*
 * Looks up four views in a drawer row and stores them on the holder: text, image, the row itself
 * and an alert icon. unbind nulls all four and may run once only.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds a drawer row's views by id (also for NotSelectableHolder, which has no binding of its own).
 */
public class DrawerAdapter$SelectableHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.SelectableHolder target;

  @UiThread
  public DrawerAdapter$SelectableHolder_ViewBinding(DrawerAdapter.SelectableHolder target, View source) {
    // There is no window fallback here; the caller always supplies the row view to search.
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    // item is bound as a plain View with no type check, unlike the other three fields.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.alertIcon = Utils.findRequiredViewAsType(source, R.id.alertIcon, "field 'alertIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerAdapter.SelectableHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
    target.item = null;
    target.alertIcon = null;
  }
}
