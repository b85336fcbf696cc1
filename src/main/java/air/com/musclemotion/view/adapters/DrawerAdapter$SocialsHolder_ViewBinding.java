/*
 * Stores the four social link views of a drawer row on the holder, looked up in the given row
 * view. unbind nulls them and may run once only.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the drawer's social links row by id.
 */
public class DrawerAdapter$SocialsHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.SocialsHolder target;

  @UiThread
  public DrawerAdapter$SocialsHolder_ViewBinding(DrawerAdapter.SocialsHolder target, View source) {
    this.target = target;

    // All four links are bound as plain Views, so only the presence of each id is checked.
    target.facebook = Utils.findRequiredView(source, R.id.facebook, "field 'facebook'");
    target.insta = Utils.findRequiredView(source, R.id.insta, "field 'insta'");
    target.youtube = Utils.findRequiredView(source, R.id.youTube, "field 'youtube'");
    target.piterest = Utils.findRequiredView(source, R.id.pinterest, "field 'piterest'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerAdapter.SocialsHolder target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.facebook = null;
    target.insta = null;
    target.youtube = null;
    target.piterest = null;
  }
}
