/*
 * Binds the item_exercise_to_pick layout under a ConstraintLayout root. inflate creates the tree
 * from the layout resource and passes it to bind. bind resolves the five child views by id and
 * wraps them together with the root. If any view is missing, construction stops with an exception
 * that names its id.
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

public final class ItemExerciseToPickBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so any other root type
   * throws a ClassCastException.
   */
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

  @NonNull
  public final View viewSelected;

  private ItemExerciseToPickBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAction,
      @NonNull ShapeableImageView ivThumbnail,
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
  public static ItemExerciseToPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseToPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_exercise_to_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseToPickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out to the throw with id left at the failing view's id. The lookups run
    // in a fixed order, so when several views are missing only the first one, such as iv_action,
    // is reported.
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

      return new ItemExerciseToPickBinding((ConstraintLayout) rootView, ivAction, ivThumbnail,
          progressThumbnail, tvTitle, viewSelected);
    }
    // The resource name has the package:type/entry form. For example, it ends in :id/tv_title when
    // the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
