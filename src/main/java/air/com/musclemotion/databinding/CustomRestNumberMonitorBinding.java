/*
 * Wraps the custom_rest_number_monitor layout, a FrameLayout holding one WhiteNumberMonitorView,
 * so callers get that view as a typed field. inflate builds the layout and delegates to bind,
 * which either returns the binding or throws a NullPointerException naming the numberMonitorView
 * id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.WhiteNumberMonitorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomRestNumberMonitorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WhiteNumberMonitorView numberMonitorView;

  private CustomRestNumberMonitorBinding(@NonNull FrameLayout rootView,
      @NonNull WhiteNumberMonitorView numberMonitorView) {
    this.rootView = rootView;
    this.numberMonitorView = numberMonitorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRestNumberMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRestNumberMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_rest_number_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRestNumberMonitorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // With a single lookup, the only id the exception can ever report is numberMonitorView.
    missingId: {
      id = R.id.numberMonitorView;
      WhiteNumberMonitorView numberMonitorView = ViewBindings.findChildViewById(rootView, id);
      if (numberMonitorView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new CustomRestNumberMonitorBinding((FrameLayout) rootView, numberMonitorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
