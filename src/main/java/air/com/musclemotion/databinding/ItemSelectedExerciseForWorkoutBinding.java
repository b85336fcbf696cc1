/*
 * Holds the five child views of the item_selected_exercise_for_workout row under a
 * ConstraintLayout root: an action icon, a thumbnail with its circular progress indicator, a title
 * and a selection view. inflate builds the view tree and hands it to bind. bind finds every child
 * once and either returns a fully populated binding or throws, so no field is null after
 * construction.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemSelectedExerciseForWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final CircularProgressIndicator progressThumbnail;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSelected;

  private ItemSelectedExerciseForWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAction, @NonNull ShapeableImageView ivThumbnail,
      @NonNull CircularProgressIndicator progressThumbnail, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivThumbnail = ivThumbnail;
    this.progressThumbnail = progressThumbnail;
    this.tvTitle = tvTitle;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedExerciseForWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedExerciseForWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so the root gets parent's layout params without being
    // attached twice. The flag below does the attaching and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_selected_exercise_for_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedExerciseForWorkoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order iv_action, iv_thumbnail, progress_thumbnail, tv_title,
    // view_selected. id is overwritten before each one, so a break leaves it holding the first id
    // not found, which the message below reports.
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.progress_thumbnail;
      CircularProgressIndicator progressThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (progressThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemSelectedExerciseForWorkoutBinding((ConstraintLayout) rootView, ivAction,
          ivThumbnail, progressThumbnail, tvTitle, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
