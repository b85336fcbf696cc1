/*
 * Binds the views of the custom_plans_type_selector_view layout to typed fields, so callers reach
 * the arrow image, a plain click-target view, the title and description texts and three
 * PlansTypeItemView rows without repeated lookups. Callers either call inflate, which inflates the
 * layout and hands its root to bind, or call bind on a root they already hold. Both paths end in
 * the private constructor, and bind throws before reaching it if any child is absent, so every
 * instance has all seven child fields set.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.pricing.PlansTypeItemView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomPlansTypeSelectorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final View currentPlanTypeClickView;

  @NonNull
  public final PlansTypeItemView monthlyPlansTypeView;

  @NonNull
  public final AppCompatTextView selectedTypeDescriptionView;

  @NonNull
  public final AppCompatTextView selectedTypeTitleView;

  @NonNull
  public final PlansTypeItemView threeYearsPlansTypeView;

  @NonNull
  public final PlansTypeItemView yearlyPlansTypeView;

  private CustomPlansTypeSelectorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull View currentPlanTypeClickView,
      @NonNull PlansTypeItemView monthlyPlansTypeView,
      @NonNull AppCompatTextView selectedTypeDescriptionView,
      @NonNull AppCompatTextView selectedTypeTitleView,
      @NonNull PlansTypeItemView threeYearsPlansTypeView,
      @NonNull PlansTypeItemView yearlyPlansTypeView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.currentPlanTypeClickView = currentPlanTypeClickView;
    this.monthlyPlansTypeView = monthlyPlansTypeView;
    this.selectedTypeDescriptionView = selectedTypeDescriptionView;
    this.selectedTypeTitleView = selectedTypeTitleView;
    this.threeYearsPlansTypeView = threeYearsPlansTypeView;
    this.yearlyPlansTypeView = yearlyPlansTypeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlansTypeSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlansTypeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false stops the inflater
    // from attaching; attaching happens just below only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_plans_type_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlansTypeSelectorViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block id still
    // names the view that was not found; lookups run in field order, so with both arrow and
    // yearlyPlansTypeView missing the message names arrow.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.currentPlanTypeClickView;
      View currentPlanTypeClickView = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanTypeClickView == null) {
        break missingId;
      }

      id = R.id.monthlyPlansTypeView;
      PlansTypeItemView monthlyPlansTypeView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlansTypeView == null) {
        break missingId;
      }

      id = R.id.selectedTypeDescriptionView;
      AppCompatTextView selectedTypeDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTypeDescriptionView == null) {
        break missingId;
      }

      id = R.id.selectedTypeTitleView;
      AppCompatTextView selectedTypeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTypeTitleView == null) {
        break missingId;
      }

      id = R.id.threeYearsPlansTypeView;
      PlansTypeItemView threeYearsPlansTypeView = ViewBindings.findChildViewById(rootView, id);
      if (threeYearsPlansTypeView == null) {
        break missingId;
      }

      id = R.id.yearlyPlansTypeView;
      PlansTypeItemView yearlyPlansTypeView = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlansTypeView == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new CustomPlansTypeSelectorViewBinding((ConstraintLayout) rootView, arrow,
          currentPlanTypeClickView, monthlyPlansTypeView, selectedTypeDescriptionView,
          selectedTypeTitleView, threeYearsPlansTypeView, yearlyPlansTypeView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
