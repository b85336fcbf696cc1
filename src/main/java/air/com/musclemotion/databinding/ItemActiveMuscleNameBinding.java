/*
 * Binds the active muscle name item layout: a ConstraintLayout root holding a lock image, a muscle
 * ImageButton and a muscle name text view. Callers get a holder from inflate or by calling bind on
 * an existing view. Either way, bind resolves the three children by id in the order lock,
 * muscleButton, muscleName and stops at the first missing one.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActiveMuscleNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final ImageButton muscleButton;

  @NonNull
  public final AppCompatTextView muscleName;

  private ItemActiveMuscleNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView lock, @NonNull ImageButton muscleButton,
      @NonNull AppCompatTextView muscleName) {
    this.rootView = rootView;
    this.lock = lock;
    this.muscleButton = muscleButton;
    this.muscleName = muscleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveMuscleNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree whose root
    // has no layout parameters supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveMuscleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active_muscle_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveMuscleNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup overwrites id before searching, so after a break id names the view not found.
    // Views already found inside this block are discarded, not returned in a partial holder.
    missingId: {
      id = R.id.lock;
      AppCompatImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.muscleButton;
      ImageButton muscleButton = ViewBindings.findChildViewById(rootView, id);
      if (muscleButton == null) {
        break missingId;
      }

      id = R.id.muscleName;
      AppCompatTextView muscleName = ViewBindings.findChildViewById(rootView, id);
      if (muscleName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException even when all children are present.
      return new ItemActiveMuscleNameBinding((ConstraintLayout) rootView, lock, muscleButton,
          muscleName);
    }
    // Converts the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
