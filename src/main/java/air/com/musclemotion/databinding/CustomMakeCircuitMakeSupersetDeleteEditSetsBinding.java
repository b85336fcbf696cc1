/*
 * Binds the custom_make_circuit_make_superset_delete_edit_sets layout to fields for its deleteBtn,
 * editBtn, makeCircuitBtn and makeSupersetBtn LinearLayouts. Callers get an instance either from
 * inflate, which creates the view tree and forwards its root, or from bind on an existing root.
 * All four views must be present. A failed lookup stops construction with an exception that names
 * the absent id.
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

public final class CustomMakeCircuitMakeSupersetDeleteEditSetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deleteBtn;

  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final LinearLayout makeCircuitBtn;

  @NonNull
  public final LinearLayout makeSupersetBtn;

  private CustomMakeCircuitMakeSupersetDeleteEditSetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deleteBtn, @NonNull LinearLayout editBtn,
      @NonNull LinearLayout makeCircuitBtn, @NonNull LinearLayout makeSupersetBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.editBtn = editBtn;
    this.makeCircuitBtn = makeCircuitBtn;
    this.makeSupersetBtn = makeSupersetBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMakeCircuitMakeSupersetDeleteEditSetsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMakeCircuitMakeSupersetDeleteEditSetsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_make_circuit_make_superset_delete_edit_sets, parent, false);
    // attachToParent is checked here rather than passed to the inflater, so bind receives the
    // inflated layout root rather than the parent. A null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the four ids in field order and breaks out of missingId at the first null, which
   * leaves id at that entry. getResourceName then turns that id into a package-qualified name
   * ending in id/makeCircuitBtn, for example, for the message.
   */
  @NonNull
  public static CustomMakeCircuitMakeSupersetDeleteEditSetsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.deleteBtn;
      LinearLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.editBtn;
      LinearLayout editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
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

      return new CustomMakeCircuitMakeSupersetDeleteEditSetsBinding((ConstraintLayout) rootView,
          deleteBtn, editBtn, makeCircuitBtn, makeSupersetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
