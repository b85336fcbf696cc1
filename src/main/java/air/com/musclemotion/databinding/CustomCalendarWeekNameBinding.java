/*
 * Wraps the custom_calendar_week_name resource, whose root is a FrameLayout holding a single text
 * view named name. Callers inflate it or bind an existing view, and the one lookup either succeeds
 * or throws with the id's resource name.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomCalendarWeekNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView name;

  private CustomCalendarWeekNameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCalendarWeekNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCalendarWeekNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the inflated root, not the parent; attaching
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_calendar_week_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCalendarWeekNameBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to the error below with the id of the missing view.
    int id;
    // Only one lookup, so the error always names R.id.name when it fires.
    missingId: {
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast without a check, so a view whose root is not a FrameLayout throws
      // ClassCastException even when the name child exists.
      return new CustomCalendarWeekNameBinding((FrameLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
