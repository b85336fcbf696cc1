/*
 * Binds the item_add_set_button layout, which exposes one child, a MaterialButton, under a
 * ConstraintLayout root. inflate builds the layout and passes it to bind, which builds the binding
 * only if the button is found.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ItemAddSetButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addSetBtn;

  private ItemAddSetButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addSetBtn) {
    this.rootView = rootView;
    this.addSetBtn = addSetBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. attachToParent true needs
    // a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.item_add_set_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSetButtonBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always reports addSetBtn.
    missingId: {
      id = R.id.addSetBtn;
      MaterialButton addSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSetBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemAddSetButtonBinding((ConstraintLayout) rootView, addSetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
