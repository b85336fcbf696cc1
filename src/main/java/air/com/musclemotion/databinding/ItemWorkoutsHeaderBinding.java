/*
 * Binds the item_workouts_header layout, a LinearLayout root holding four AppCompatTextViews for
 * description, general time, plan name and workout name. The inflate overloads build the view tree
 * and delegate to bind. bind walks the four ids in alphabetical field order, stops at the first
 * one not found and reports it by resource name; only a complete set yields a binding.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWorkoutsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView generalTimeView;

  @NonNull
  public final AppCompatTextView planNameItemView;

  @NonNull
  public final AppCompatTextView workoutName;

  private ItemWorkoutsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descriptionView, @NonNull AppCompatTextView generalTimeView,
      @NonNull AppCompatTextView planNameItemView, @NonNull AppCompatTextView workoutName) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.generalTimeView = generalTimeView;
    this.planNameItemView = planNameItemView;
    this.workoutName = workoutName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater take layout params from
    // parent, while the addView below decides attachment.
    View root = inflater.inflate(R.layout.item_workouts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.descriptionView;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.generalTimeView;
      AppCompatTextView generalTimeView = ViewBindings.findChildViewById(rootView, id);
      if (generalTimeView == null) {
        break missingId;
      }

      id = R.id.planNameItemView;
      AppCompatTextView planNameItemView = ViewBindings.findChildViewById(rootView, id);
      if (planNameItemView == null) {
        break missingId;
      }

      // workoutName is checked last, so it appears in the error only when the three earlier views
      // all exist.
      id = R.id.workoutName;
      AppCompatTextView workoutName = ViewBindings.findChildViewById(rootView, id);
      if (workoutName == null) {
        break missingId;
      }

      // At this point all four fields are non-null, which matches their @NonNull declarations.
      return new ItemWorkoutsHeaderBinding((LinearLayout) rootView, descriptionView,
          generalTimeView, planNameItemView, workoutName);
    }
    // For example, a layout missing planNameItemView yields a message ending in that id's full
    // resource name, with descriptionView and generalTimeView already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
