/*
 * Binds the item_active_muscle_titlte layout: a ConstraintLayout root holding two text views, for
 * an active muscle quantity and a title, and a color circle image. inflate produces the view tree
 * and bind resolves every child by id. Bind either returns a complete holder or throws a
 * NullPointerException naming the first view that is absent.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActiveMuscleTitlteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activeMuscleQuantity;

  @NonNull
  public final AppCompatTextView activeMuscleTitle;

  @NonNull
  public final AppCompatImageView colorCircleImage;

  private ItemActiveMuscleTitlteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activeMuscleQuantity,
      @NonNull AppCompatTextView activeMuscleTitle,
      @NonNull AppCompatImageView colorCircleImage) {
    this.rootView = rootView;
    this.activeMuscleQuantity = activeMuscleQuantity;
    this.activeMuscleTitle = activeMuscleTitle;
    this.colorCircleImage = colorCircleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveMuscleTitlteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveMuscleTitlteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the caller controls attaching. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_active_muscle_titlte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveMuscleTitlteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookup order decides which id is reported. If activeMuscleQuantity is present but
    // activeMuscleTitle and colorCircleImage are not, the message names activeMuscleTitle.
    missingId: {
      id = R.id.activeMuscleQuantity;
      AppCompatTextView activeMuscleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (activeMuscleQuantity == null) {
        break missingId;
      }

      id = R.id.activeMuscleTitle;
      AppCompatTextView activeMuscleTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeMuscleTitle == null) {
        break missingId;
      }

      id = R.id.colorCircleImage;
      AppCompatImageView colorCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (colorCircleImage == null) {
        break missingId;
      }

      // All three children must exist before the holder is built, so no field is ever left null.
      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemActiveMuscleTitlteBinding((ConstraintLayout) rootView, activeMuscleQuantity,
          activeMuscleTitle, colorCircleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
