/*
 * Holds typed references to the views of the item_exercise_bottom_sheet layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each of the ten child views by id in a fixed order and creates the instance only when
 * all of them are found. Every field is final, so each binding stays tied to the one tree it was
 * built from.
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

public final class ItemExerciseBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final AppCompatTextView detailedSets;

  @NonNull
  public final View detailedSetsClickView;

  @NonNull
  public final ImageView detailedSetsIcon;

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
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ItemExerciseBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull View bottomSpace,
      @NonNull AppCompatTextView detailedSets, @NonNull View detailedSetsClickView,
      @NonNull ImageView detailedSetsIcon, @NonNull ImageView image,
      @NonNull CircularProgressIndicator progress, @NonNull RecyclerView setsRecycler,
      @NonNull AppCompatTextView setsTextView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomSpace = bottomSpace;
    this.detailedSets = detailedSets;
    this.detailedSetsClickView = detailedSetsClickView;
    this.detailedSetsIcon = detailedSetsIcon;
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
  public static ItemExerciseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot is false here, so the root is added at most once, by the step below.
    View root = inflater.inflate(R.layout.item_exercise_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the throw. id still holds the id that was being looked up, so the error names the
    // first missing view in lookup order.
    missingId: {
      id = R.id.bottomLine;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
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

      return new ItemExerciseBottomSheetBinding((ConstraintLayout) rootView, bottomLine,
          bottomSpace, detailedSets, detailedSetsClickView, detailedSetsIcon, image, progress,
          setsRecycler, setsTextView, title);
    }
    // getResourceName turns the int id into a package:type/entry name. For example, if only title
    // is absent, the message ends in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
