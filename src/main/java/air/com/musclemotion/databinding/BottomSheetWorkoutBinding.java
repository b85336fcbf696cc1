/*
 * Binds bottom_sheet_workout, a RelativeLayout root with an arrow image, a RecyclerView, a workout
 * name text and a close image. Both inflate overloads end in bind, which finds the four children
 * by id in order. bind also casts the root for the workoutsBottomSheet field, so that field and
 * getRoot() return the same view.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetWorkoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView workoutName;

  /**
   * Not a child: this is the root cast to RelativeLayout, with no id of its own checked.
   */
  @NonNull
  public final RelativeLayout workoutsBottomSheet;

  @NonNull
  public final ImageView workoutsBottomSheetCloseView;

  private BottomSheetWorkoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowBtn,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView workoutName,
      @NonNull RelativeLayout workoutsBottomSheet,
      @NonNull ImageView workoutsBottomSheetCloseView) {
    this.rootView = rootView;
    this.arrowBtn = arrowBtn;
    this.recyclerView = recyclerView;
    this.workoutName = workoutName;
    this.workoutsBottomSheet = workoutsBottomSheet;
    this.workoutsBottomSheetCloseView = workoutsBottomSheetCloseView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params even when attachToParent is false; attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWorkoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrowBtn;
      ImageView arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.workoutName;
      AppCompatTextView workoutName = ViewBindings.findChildViewById(rootView, id);
      if (workoutName == null) {
        break missingId;
      }

      // Placed after the workoutName lookup, so id is R.id.workoutName here. A wrong root type
      // throws ClassCastException, not the missing-view error.
      RelativeLayout workoutsBottomSheet = (RelativeLayout) rootView;

      // Checked last: if only this view is missing, the first three lookups succeed and id ends as
      // R.id.workoutsBottomSheetCloseView.
      id = R.id.workoutsBottomSheetCloseView;
      ImageView workoutsBottomSheetCloseView = ViewBindings.findChildViewById(rootView, id);
      if (workoutsBottomSheetCloseView == null) {
        break missingId;
      }

      return new BottomSheetWorkoutBinding((RelativeLayout) rootView, arrowBtn, recyclerView,
          workoutName, workoutsBottomSheet, workoutsBottomSheetCloseView);
    }
    // getResourceName gives the full package:type/name form, so the message shows which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
