/*
 * Binds the layout_my_profile_drop_down_gender tree, whose FrameLayout root holds three TextView
 * options. inflate builds the tree and passes its root to bind. bind checks each option by ID in
 * turn and either constructs the binding or throws a NullPointerException naming the first absent
 * ID.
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

public final class LayoutMyProfileDropDownGenderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Alias of the root: bind sets it by casting rootView, so it and getRoot() refer to the same
   * view.
   */
  @NonNull
  public final FrameLayout layoutGender;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvOther;

  private LayoutMyProfileDropDownGenderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutGender, @NonNull TextView tvFemale, @NonNull TextView tvMale,
      @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.layoutGender = layoutGender;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyProfileDropDownGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyProfileDropDownGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the FrameLayout root. Attaching, when
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_profile_drop_down_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyProfileDropDownGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id assignment. A wrong root type throws a ClassCastException
      // rather than breaking out, so the missing-view message below is never built for it.
      FrameLayout layoutGender = (FrameLayout) rootView;
      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      return new LayoutMyProfileDropDownGenderBinding((FrameLayout) rootView, layoutGender,
          tvFemale, tvMale, tvOther);
    }
    // Reached only through a break, when id names the view just searched. For example, without
    // tv_male, tv_female passes and the message names tv_male.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
