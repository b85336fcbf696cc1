/*
 * Binder for BaseFragment: the constructor writes progressView from the root view, and unbind
 * clears it, once only.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * Binds BaseFragment's optional progress view; it stays null when the layout has none.
 */
public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // Plain findViewById, so a layout without progress_view gives null rather than an exception.
    target.progressView = source.findViewById(R.id.progress_view);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
  }
}
