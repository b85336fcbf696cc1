/*
 * Wraps the item_gender layout, whose root is itself the gender TextView. getRoot and tvGender
 * therefore return the same object, and bind needs no id lookups.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemGenderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGender;

  private ItemGenderBinding(@NonNull TextView rootView, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Otherwise parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderBinding bind(@NonNull View rootView) {
    // A null root throws with the message rootView. A root that is not a TextView fails on the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvGender = (TextView) rootView;

    return new ItemGenderBinding((TextView) rootView, tvGender);
  }
}
