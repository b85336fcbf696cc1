/*
 * Wraps the custom_make_circuit_disabled_make_superset_disabled_delete resource: a
 * ConstraintLayout with delete, make-circuit and make-superset button containers. bind looks up
 * the three ids in order and throws at the first missing one. The inflate overloads only produce
 * the root view and pass it to bind.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomMakeCircuitDisabledMakeSupersetDisabledDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final LinearLayout makeCircuitBtn;

  @NonNull
  public final LinearLayout makeSupersetBtn;

  private CustomMakeCircuitDisabledMakeSupersetDisabledDeleteBinding(
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout deleteBtn,
      @NonNull LinearLayout makeCircuitBtn, @NonNull LinearLayout makeSupersetBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.makeCircuitBtn = makeCircuitBtn;
    this.makeSupersetBtn = makeSupersetBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMakeCircuitDisabledMakeSupersetDisabledDeleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMakeCircuitDisabledMakeSupersetDisabledDeleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the return value is the new root. The optional addView below
    // then places it in the parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.custom_make_circuit_disabled_make_superset_disabled_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMakeCircuitDisabledMakeSupersetDisabledDeleteBinding bind(
      @NonNull View rootView) {
    // A failed lookup breaks out to the error below with the id of the missing view.
    int id;
    // The order is delete, make-circuit, make-superset. If makeCircuitBtn and makeSupersetBtn are
    // both absent, the message names makeCircuitBtn.
    missingId: {
      id = R.id.deleteBtn;
      LinearLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.makeCircuitBtn;
      LinearLayout makeCircuitBtn = ViewBindings.findChildViewById(rootView, id);
      if (makeCircuitBtn == null) {
        break missingId;
      }

      id = R.id.makeSupersetBtn;
      LinearLayout makeSupersetBtn = ViewBindings.findChildViewById(rootView, id);
      if (makeSupersetBtn == null) {
        break missingId;
      }

      // bind checks only these three ids and that the root is a ConstraintLayout, so it accepts
      // any view tree that meets both conditions, whichever resource it came from.
      return new CustomMakeCircuitDisabledMakeSupersetDisabledDeleteBinding((ConstraintLayout) rootView,
          deleteBtn, makeCircuitBtn, makeSupersetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
