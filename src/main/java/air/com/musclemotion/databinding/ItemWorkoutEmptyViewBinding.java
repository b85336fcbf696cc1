/*
 * Binds the item_workout_empty_view layout, whose root is itself the emptyView, so bind performs
 * no child lookup and cannot fail on a missing id.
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

public final class ItemWorkoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  private ItemWorkoutEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_workout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutEmptyViewBinding bind(@NonNull View rootView) {
    // Since no child is searched, a null root is the only input checked; it throws with the
    // parameter name instead of building a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyView and rootView are the same object, so changes made through either field affect the
    // one LinearLayout.
    LinearLayout emptyView = (LinearLayout) rootView;

    return new ItemWorkoutEmptyViewBinding((LinearLayout) rootView, emptyView);
  }
}
