/*
 * Gives typed access to the four LinearLayout buttons of the
 * custom_make_circuit_make_superset_delete_edit_exercise layout. Both inflate methods create the
 * view tree and pass its root to bind. bind can also be called directly on a root that was
 * inflated elsewhere. It resolves each button once by id, so callers read the public fields
 * instead of searching the tree.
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

public final class CustomMakeCircuitMakeSupersetDeleteEditExerciseBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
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

  private CustomMakeCircuitMakeSupersetDeleteEditExerciseBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomMakeCircuitMakeSupersetDeleteEditExerciseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMakeCircuitMakeSupersetDeleteEditExerciseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that layout params can be built from it.
    // Attachment is done below and only when requested, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.custom_make_circuit_make_superset_delete_edit_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMakeCircuitMakeSupersetDeleteEditExerciseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labelled block is left at the first lookup that returns null. For example, if deleteBtn
    // exists but editBtn does not, id still holds R.id.editBtn, so the message names editBtn and
    // the last two buttons are never searched.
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

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CustomMakeCircuitMakeSupersetDeleteEditExerciseBinding((ConstraintLayout) rootView,
          deleteBtn, editBtn, makeCircuitBtn, makeSupersetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
