/*
 * Holds typed references to the arrow image, lock icon and name text inside the
 * sub_joint_muscle_item layout, whose root is a LinearLayout. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated view
 * straight to bind. bind looks up each child by id in a fixed order. It builds the instance only
 * when all three are present; otherwise it throws with the resource name of the first missing id.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubJointMuscleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonArrow;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatTextView tvMuscleName;

  private SubJointMuscleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonArrow,
      @NonNull AppCompatImageView ivLock, @NonNull AppCompatTextView tvMuscleName) {
    this.rootView = rootView;
    this.buttonArrow = buttonArrow;
    this.ivLock = ivLock;
    this.tvMuscleName = tvMuscleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubJointMuscleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubJointMuscleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters
    // and the explicit addView below does the attach. A true flag with a null parent would fail at
    // that addView.
    View root = inflater.inflate(R.layout.sub_joint_muscle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubJointMuscleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_arrow;
      ImageView buttonArrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonArrow == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tv_muscle_name;
      AppCompatTextView tvMuscleName = ViewBindings.findChildViewById(rootView, id);
      if (tvMuscleName == null) {
        break missingId;
      }

      return new SubJointMuscleItemBinding((LinearLayout) rootView, buttonArrow, ivLock,
          tvMuscleName);
    }
    // id keeps the last id tried, so if the lock icon is absent the message names iv_lock even
    // though the arrow was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
