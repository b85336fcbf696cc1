/*
 * Binds the custom_plans_type_selection_view layout, a LinearLayout root holding two
 * CircleWorkoutAppSelectorView instances. The fields use camel-case names while the lookups use
 * the snake-case ids mm_plans_selector and my_plans_selector, so an error message names the
 * snake-case id. inflate builds the tree, and bind resolves both selectors or throws.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.workout_selector.CircleWorkoutAppSelectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomPlansTypeSelectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.mm_plans_selector. The generic lookup casts to
   * CircleWorkoutAppSelectorView, so a view of another type with that id throws
   * ClassCastException.
   */
  @NonNull
  public final CircleWorkoutAppSelectorView mmPlansSelector;

  @NonNull
  public final CircleWorkoutAppSelectorView myPlansSelector;

  private CustomPlansTypeSelectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleWorkoutAppSelectorView mmPlansSelector,
      @NonNull CircleWorkoutAppSelectorView myPlansSelector) {
    this.rootView = rootView;
    this.mmPlansSelector = mmPlansSelector;
    this.myPlansSelector = myPlansSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlansTypeSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlansTypeSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the inflated root as the value handed to bind. When
    // attachToParent is true, the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_plans_type_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlansTypeSelectionViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If mm_plans_selector is found but my_plans_selector is not, id holds R.id.my_plans_selector
    // at the break, and that id's resource name ends the exception message.
    missingId: {
      id = R.id.mm_plans_selector;
      CircleWorkoutAppSelectorView mmPlansSelector = ViewBindings.findChildViewById(rootView, id);
      if (mmPlansSelector == null) {
        break missingId;
      }

      id = R.id.my_plans_selector;
      CircleWorkoutAppSelectorView myPlansSelector = ViewBindings.findChildViewById(rootView, id);
      if (myPlansSelector == null) {
        break missingId;
      }

      return new CustomPlansTypeSelectionViewBinding((LinearLayout) rootView, mmPlansSelector,
          myPlansSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
