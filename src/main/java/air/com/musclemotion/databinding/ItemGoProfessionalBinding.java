/*
 * Wraps the item_go_professional layout so callers get its LinearLayout root and two
 * AppCompatTextView children as typed fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind. bind finds the children and builds the object through the private
 * constructor, so every instance holds non-null views.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGoProfessionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bottomButtonView;

  @NonNull
  public final AppCompatTextView bottomNameView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * both views exist.
   */
  private ItemGoProfessionalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bottomButtonView, @NonNull AppCompatTextView bottomNameView) {
    this.rootView = rootView;
    this.bottomButtonView = bottomButtonView;
    this.bottomNameView = bottomNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent can still supply layout parameters;
    // attaching is done separately below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_go_professional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoProfessionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottomButtonView;
      AppCompatTextView bottomButtonView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonView == null) {
        break missingId;
      }

      id = R.id.bottomNameView;
      AppCompatTextView bottomNameView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNameView == null) {
        break missingId;
      }

      return new ItemGoProfessionalBinding((LinearLayout) rootView, bottomButtonView,
          bottomNameView);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
