/*
 * Wraps the system-of-units hint layout, a FrameLayout root around one TextView, and gives callers
 * both references directly. Both inflate overloads end in bind, which throws if the text view is
 * missing, so every instance carries both references.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSystemOfUnitsHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSystemOfUnitsHint;

  private LayoutSystemOfUnitsHintBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSystemOfUnitsHint) {
    this.rootView = rootView;
    this.tvSystemOfUnitsHint = tvSystemOfUnitsHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemOfUnitsHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemOfUnitsHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_system_of_units_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSystemOfUnitsHintBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so that after a break it still names the view not found;
    // with a single child, the only possible message names tv_system_of_units_hint.
    int id;
    missingId: {
      id = R.id.tv_system_of_units_hint;
      TextView tvSystemOfUnitsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemOfUnitsHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a FrameLayout.
      return new LayoutSystemOfUnitsHintBinding((FrameLayout) rootView, tvSystemOfUnitsHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
