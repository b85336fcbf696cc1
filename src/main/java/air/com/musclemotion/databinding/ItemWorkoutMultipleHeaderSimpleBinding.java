/*
 * Binds the item_workout_multiple_header_simple layout, a single AppCompatTextView that serves as
 * both root and title. inflate creates it from the layout, and bind wraps it without any id
 * lookup.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemWorkoutMultipleHeaderSimpleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView title;

  private ItemWorkoutMultipleHeaderSimpleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutMultipleHeaderSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutMultipleHeaderSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_workout_multiple_header_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutMultipleHeaderSimpleBinding bind(@NonNull View rootView) {
    // A null root is the only failure bind checks for; a root that is not an AppCompatTextView
    // fails instead at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and getRoot() return the same view, so setting text through either changes the one
    // header.
    AppCompatTextView title = (AppCompatTextView) rootView;

    return new ItemWorkoutMultipleHeaderSimpleBinding((AppCompatTextView) rootView, title);
  }
}
