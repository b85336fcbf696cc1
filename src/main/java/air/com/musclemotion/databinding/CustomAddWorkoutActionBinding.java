/*
 * Wraps the custom_add_workout_action layout, a ConstraintLayout root holding a
 * FloatingActionButton, a FrameLayout and several LinearLayout children. inflate builds the tree
 * and passes its root to bind, which resolves six children by id and stores them with the root in
 * final fields. The view field is the root itself rather than a child, so view and getRoot return
 * the same object.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CustomAddWorkoutActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addExerciseBtn;

  @NonNull
  public final LinearLayout addTextBtn;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Holds the same object as rootView; bind fills it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final LinearLayout workoutRestBtn;

  private CustomAddWorkoutActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addExerciseBtn, @NonNull LinearLayout addTextBtn,
      @NonNull LinearLayout buttonsContainer, @NonNull FloatingActionButton fab,
      @NonNull FrameLayout frameLayout2, @NonNull ConstraintLayout view,
      @NonNull LinearLayout workoutRestBtn) {
    this.rootView = rootView;
    this.addExerciseBtn = addExerciseBtn;
    this.addTextBtn = addTextBtn;
    this.buttonsContainer = buttonsContainer;
    this.fab = fab;
    this.frameLayout2 = frameLayout2;
    this.view = view;
    this.workoutRestBtn = workoutRestBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAddWorkoutActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAddWorkoutActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so the parent only supplies layout params here.
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.custom_add_workout_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAddWorkoutActionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Children are looked up in the order addExerciseBtn, addTextBtn, buttonsContainer, fab,
    // frameLayout2, workoutRestBtn. The first absent one leaves the block with its id still held
    // in id.
    missingId: {
      id = R.id.addExerciseBtn;
      LinearLayout addExerciseBtn = ViewBindings.findChildViewById(rootView, id);
      if (addExerciseBtn == null) {
        break missingId;
      }

      id = R.id.addTextBtn;
      LinearLayout addTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTextBtn == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // This cast sits between two lookups but leaves id untouched, so a later miss on
      // workoutRestBtn still reports the right name. A root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.workoutRestBtn;
      LinearLayout workoutRestBtn = ViewBindings.findChildViewById(rootView, id);
      if (workoutRestBtn == null) {
        break missingId;
      }

      return new CustomAddWorkoutActionBinding((ConstraintLayout) rootView, addExerciseBtn,
          addTextBtn, buttonsContainer, fab, frameLayout2, view, workoutRestBtn);
    }
    // For example, a layout that lacks fab ends with a NullPointerException whose message ends in
    // id/fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
