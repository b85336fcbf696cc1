/*
 * Binds the simple_rating_bar layout, whose root LinearLayout is also exposed as ratingLayout. It
 * has no child lookups, so bind cannot fail with a missing-id error.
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

public final class SimpleRatingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ratingLayout;

  private SimpleRatingBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ratingLayout) {
    this.rootView = rootView;
    this.ratingLayout = ratingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent then adds the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleRatingBarBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on a null root, so a null rootView is rejected
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ratingLayout is the root itself, cast once. A root of any other type throws
    // ClassCastException here.
    LinearLayout ratingLayout = (LinearLayout) rootView;

    return new SimpleRatingBarBinding((LinearLayout) rootView, ratingLayout);
  }
}
