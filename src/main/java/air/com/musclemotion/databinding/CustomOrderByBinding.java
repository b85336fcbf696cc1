/*
 * Binds the custom_order_by layout, a LinearLayout root holding two AppCompatTextViews,
 * byDayAddedView and byNameView. inflate creates the tree, and bind checks that both text views
 * exist before building the holder. A returned instance therefore has both fields set.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomOrderByBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView byDayAddedView;

  @NonNull
  public final AppCompatTextView byNameView;

  /**
   * Private, so instances come only from bind after both lookups have passed.
   */
  private CustomOrderByBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView byDayAddedView, @NonNull AppCompatTextView byNameView) {
    this.rootView = rootView;
    this.byDayAddedView = byDayAddedView;
    this.byNameView = byNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOrderByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOrderByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_order_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOrderByBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Two lookups give three outcomes. If both are found, the binding is returned. If
    // byDayAddedView is absent, the exception names that id and byNameView is never searched. If
    // only byNameView is absent, the exception names byNameView.
    missingId: {
      id = R.id.byDayAddedView;
      AppCompatTextView byDayAddedView = ViewBindings.findChildViewById(rootView, id);
      if (byDayAddedView == null) {
        break missingId;
      }

      id = R.id.byNameView;
      AppCompatTextView byNameView = ViewBindings.findChildViewById(rootView, id);
      if (byNameView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new CustomOrderByBinding((LinearLayout) rootView, byDayAddedView, byNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
