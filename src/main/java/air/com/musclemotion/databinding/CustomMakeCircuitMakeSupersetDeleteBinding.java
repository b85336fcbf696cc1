/*
 * Wraps the custom_make_circuit_make_superset_delete resource: a ConstraintLayout holding delete,
 * make-circuit and make-superset button containers. Callers inflate it or pass an existing root to
 * bind. bind requires all three ids and otherwise throws a NullPointerException naming the first
 * one it could not find.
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

public final class CustomMakeCircuitMakeSupersetDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final LinearLayout makeCircuitBtn;

  @NonNull
  public final LinearLayout makeSupersetBtn;

  private CustomMakeCircuitMakeSupersetDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deleteBtn, @NonNull LinearLayout makeCircuitBtn,
      @NonNull LinearLayout makeSupersetBtn) {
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
  public static CustomMakeCircuitMakeSupersetDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMakeCircuitMakeSupersetDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Attaching, when requested, happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_make_circuit_make_superset_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMakeCircuitMakeSupersetDeleteBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out to the error below with the id of the missing view.
    int id;
    // Lookups run delete first, then make-circuit, then make-superset, and stop at the first null.
    // A layout missing only makeSupersetBtn therefore passes two lookups before failing.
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

      // This requires the same three ids and the same root type as the binding for the disabled
      // variant, so a view of either layout that has these ids binds here.
      return new CustomMakeCircuitMakeSupersetDeleteBinding((ConstraintLayout) rootView, deleteBtn,
          makeCircuitBtn, makeSupersetBtn);
    }
    // The message carries the full package:type/entry resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
