/*
 * Binds the bottom_sheet_learn_more layout: a ConstraintLayout holding a drag line and two
 * AppCompatTextViews. inflate creates the tree and delegates to bind, which checks the three ids
 * in order. It returns the binding only when all three exist.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetLearnMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the drag_line id, which the filters and welcome bottom sheet bindings here also use.
   */
  @NonNull
  public final View dragLine;

  @NonNull
  public final AppCompatTextView exerciseDescription;

  @NonNull
  public final AppCompatTextView learnMore;

  private BottomSheetLearnMoreBinding(@NonNull ConstraintLayout rootView, @NonNull View dragLine,
      @NonNull AppCompatTextView exerciseDescription, @NonNull AppCompatTextView learnMore) {
    this.rootView = rootView;
    this.dragLine = dragLine;
    this.exerciseDescription = exerciseDescription;
    this.learnMore = learnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot stays false lets the root's layout params be built for
    // that parent without adding it yet.
    View root = inflater.inflate(R.layout.bottom_sheet_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLearnMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so reordering them changes which id is reported when a layout
      // lacks several views.
      id = R.id.drag_line;
      View dragLine = ViewBindings.findChildViewById(rootView, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.exerciseDescription;
      AppCompatTextView exerciseDescription = ViewBindings.findChildViewById(rootView, id);
      if (exerciseDescription == null) {
        break missingId;
      }

      id = R.id.learnMore;
      AppCompatTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded; a root of another type
      // throws ClassCastException at this point.
      return new BottomSheetLearnMoreBinding((ConstraintLayout) rootView, dragLine,
          exerciseDescription, learnMore);
    }
    // Example: if drag_line and exerciseDescription exist but learnMore does not, id is
    // R.id.learnMore when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
