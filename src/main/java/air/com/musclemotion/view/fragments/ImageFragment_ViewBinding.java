/*
 * Binds an image screen's zoomable image and its progress view, then releases both in unbind; it
 * does not extend BaseFragment_ViewBinding and has its own one-time unbind check.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;

/**
 * Binds ImageFragment's view fields; the fields marked @Nullable may be absent from the layout.
 */
public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  @UiThread
  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ZoomageView.class);
    // Here progress_view is required, unlike BaseFragment_ViewBinding's lookup, which allows null.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.progressView = null;
  }
}
