/*
 * Binds the item_workouts_yellow_line layout, whose single root View is also exposed as
 * bottomLine; bind wraps that root without searching any id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemWorkoutsYellowLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  private ItemWorkoutsYellowLineBinding(@NonNull View rootView, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutsYellowLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutsYellowLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_workouts_yellow_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutsYellowLineBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case bind rejects, and any View type is
    // accepted since no cast is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bottomLine is the same object as rootView, so the binding holds one view under two names.
    View bottomLine = rootView;

    return new ItemWorkoutsYellowLineBinding(rootView, bottomLine);
  }
}
