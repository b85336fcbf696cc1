/*
 * Binds the free search placeholder layout, whose only named view is its root LinearLayout, so
 * bind performs no child lookups and just wraps the root.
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

public final class FreeSearchPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSearch;

  private FreeSearchPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSearch) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeSearchPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeSearchPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.free_search_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeSearchPlaceholderBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the @NonNull
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutSearch and rootView end up as the same object. The cast throws ClassCastException if
    // the root is not a LinearLayout.
    LinearLayout layoutSearch = (LinearLayout) rootView;

    return new FreeSearchPlaceholderBinding((LinearLayout) rootView, layoutSearch);
  }
}
