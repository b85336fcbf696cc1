/*
 * Binds bottom_sheet_selected_exercises_for_workout, whose ConstraintLayout root holds an update
 * button, a close image, an MMProgressBar, a RecyclerView, a MaterialToolbar and two toolbar text
 * views. inflate builds the layout and passes it to bind, which resolves the seven ids in a fixed
 * order. The binding is constructed only when all seven are present. Callers read the public
 * fields, which are final and cannot be reassigned after construction.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetSelectedExercisesForWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonUpdate;

  @NonNull
  public final ImageView ibClose;

  /**
   * findChildViewById's generic result is cast to this custom type on assignment, so a different
   * view class under the progress id fails with ClassCastException.
   */
  @NonNull
  public final MMProgressBar progress;

  @NonNull
  public final RecyclerView rvSelectedExercises;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarFiltersCount;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes the root plus all seven children, in the same order as the lookups in bind.
   */
  private BottomSheetSelectedExercisesForWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonUpdate, @NonNull ImageView ibClose,
      @NonNull MMProgressBar progress, @NonNull RecyclerView rvSelectedExercises,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarFiltersCount,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonUpdate = buttonUpdate;
    this.ibClose = ibClose;
    this.progress = progress;
    this.rvSelectedExercises = rvSelectedExercises;
    this.toolbar = toolbar;
    this.toolbarFiltersCount = toolbarFiltersCount;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectedExercisesForWorkoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectedExercisesForWorkoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is done by addView, so the same root object
    // reaches bind either way.
    View root = inflater.inflate(R.layout.bottom_sheet_selected_exercises_for_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectedExercisesForWorkoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each of the seven lookups overwrites id before searching, so the failure path has the id
      // of the lookup that failed.
      id = R.id.button_update;
      MaterialButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.progress;
      MMProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_selected_exercises;
      RecyclerView rvSelectedExercises = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedExercises == null) {
        break missingId;
      }

      // R.id.toolbar is also used by the save bottom sheet; each binding searches only below its
      // own root.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_filters_count;
      TextView toolbarFiltersCount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFiltersCount == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new BottomSheetSelectedExercisesForWorkoutBinding((ConstraintLayout) rootView,
          buttonUpdate, ibClose, progress, rvSelectedExercises, toolbar, toolbarFiltersCount,
          toolbarTitle);
    }
    // Example: if the button, close image, progress and RecyclerView are found but the toolbar is
    // not, id is R.id.toolbar and the two text views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
