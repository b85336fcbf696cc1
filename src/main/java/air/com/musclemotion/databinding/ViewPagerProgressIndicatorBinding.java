/*
 * Wraps the view_pager_progress_indicator layout, whose only bound view is its LinearLayout root,
 * and exposes that root under a second field as well. The inflate methods work as in the other
 * bindings. bind needs no child lookups and so cannot report a missing id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewPagerProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout progressIndicatorLayout;

  private ViewPagerProgressIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressIndicatorLayout) {
    this.rootView = rootView;
    this.progressIndicatorLayout = progressIndicatorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pager_progress_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerProgressIndicatorBinding bind(@NonNull View rootView) {
    // The only check is for a null root; a root that is not a LinearLayout fails at the cast below
    // with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout progressIndicatorLayout = (LinearLayout) rootView;

    return new ViewPagerProgressIndicatorBinding((LinearLayout) rootView, progressIndicatorLayout);
  }
}
