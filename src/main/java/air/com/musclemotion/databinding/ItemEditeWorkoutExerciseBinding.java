/*
 * Binds the item_edite_workout_exercise layout, the largest of these rows. Its ConstraintLayout
 * root holds a checkbox, a drag handle, an image with a progress indicator, a title, a sets text
 * view, a nested RecyclerView for sets, a detailed-sets group of text, icon and click view, and
 * bottomLine and bottomSpace views. inflate builds the tree and hands the root to bind, which
 * checks all twelve ids in field order and either returns a binding holding them or throws for the
 * first absent id. Nothing here sets the RecyclerView's adapter or layout manager, so that is left
 * to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds one public final reference per child view. The root stays private and is reached through
 * getRoot.
 */
public final class ItemEditeWorkoutExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final AppCompatTextView detailedSets;

  @NonNull
  public final View detailedSetsClickView;

  @NonNull
  public final ImageView detailedSetsIcon;

  @NonNull
  public final ImageView dragBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView setsRecycler;

  @NonNull
  public final AppCompatTextView setsTextView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind has null-checked every argument, so all thirteen fields are non-null for the
   * life of the binding.
   */
  private ItemEditeWorkoutExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull View bottomSpace, @NonNull ImageView checkbox,
      @NonNull AppCompatTextView detailedSets, @NonNull View detailedSetsClickView,
      @NonNull ImageView detailedSetsIcon, @NonNull ImageView dragBtn, @NonNull ImageView image,
      @NonNull CircularProgressIndicator progress, @NonNull RecyclerView setsRecycler,
      @NonNull AppCompatTextView setsTextView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomSpace = bottomSpace;
    this.checkbox = checkbox;
    this.detailedSets = detailedSets;
    this.detailedSetsClickView = detailedSetsClickView;
    this.detailedSetsIcon = detailedSetsIcon;
    this.dragBtn = dragBtn;
    this.image = image;
    this.progress = progress;
    this.setsRecycler = setsRecycler;
    this.setsTextView = setsTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditeWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditeWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root. A given parent
    // still supplies its layout params, and the manual addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edite_workout_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditeWorkoutExerciseBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in this order, and the first null breaks out with id still set to that
    // view's id. For example, if image is absent, bottomLine through dragBtn have already been
    // found, id equals R.id.image, and progress, setsRecycler, setsTextView and title are never
    // searched.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.detailedSets;
      AppCompatTextView detailedSets = ViewBindings.findChildViewById(rootView, id);
      if (detailedSets == null) {
        break missingId;
      }

      id = R.id.detailedSetsClickView;
      View detailedSetsClickView = ViewBindings.findChildViewById(rootView, id);
      if (detailedSetsClickView == null) {
        break missingId;
      }

      id = R.id.detailedSetsIcon;
      ImageView detailedSetsIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailedSetsIcon == null) {
        break missingId;
      }

      id = R.id.dragBtn;
      ImageView dragBtn = ViewBindings.findChildViewById(rootView, id);
      if (dragBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.setsRecycler;
      RecyclerView setsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (setsRecycler == null) {
        break missingId;
      }

      id = R.id.setsTextView;
      AppCompatTextView setsTextView = ViewBindings.findChildViewById(rootView, id);
      if (setsTextView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when rootView is some other view
      // type.
      return new ItemEditeWorkoutExerciseBinding((ConstraintLayout) rootView, bottomLine,
          bottomSpace, checkbox, detailedSets, detailedSetsClickView, detailedSetsIcon, dragBtn,
          image, progress, setsRecycler, setsTextView, title);
    }
    // Reached only through a break. The message uses the resource name, in package:type/name form,
    // rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
