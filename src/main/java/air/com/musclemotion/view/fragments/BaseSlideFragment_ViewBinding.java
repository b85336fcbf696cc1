/*
 * Binds a slide fragment's image and text views in the constructor and clears both in unbind,
 * which may run only once after binding.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds a slide's required image and its optional text.
 */
public class BaseSlideFragment_ViewBinding implements Unbinder {
  private BaseSlideFragment target;

  @UiThread
  public BaseSlideFragment_ViewBinding(BaseSlideFragment target, View source) {
    this.target = target;

    // The required lookup throws when R.id.image is missing or not an ImageView; the optional
    // lookup for R.id.text yields null instead.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.textView = Utils.findOptionalViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSlideFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
