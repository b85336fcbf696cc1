/*
 * Binds the fragment_base_pricing_plan layout, rooted at a ScrollView, to eleven typed child
 * fields. inflate builds the tree without attaching and passes the root to bind. bind looks up
 * each child in a fixed sequence and constructs the binding only after the last lookup succeeds.
 * The first absent child stops the walk and its resource name goes into a NullPointerException, so
 * a binding with a null field is never returned.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.pricing.PlansTypeSelectorView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentBasePricingPlanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView billedCurrencyView;

  @NonNull
  public final AppCompatTextView billedDefaultCostView;

  @NonNull
  public final AppCompatTextView billedNameView;

  @NonNull
  public final AppCompatTextView fullAccessToAllFeatures;

  @NonNull
  public final AppCompatTextView perMonthView;

  @NonNull
  public final PlansTypeSelectorView plansTypeSelectorView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from the id sign_in_button, not from an id with the same name as the field.
   */
  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final AppCompatTextView totalCostView;

  @NonNull
  public final AppCompatTextView totalCurrencyView;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View yellowLine;

  private FragmentBasePricingPlanBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView billedCurrencyView,
      @NonNull AppCompatTextView billedDefaultCostView, @NonNull AppCompatTextView billedNameView,
      @NonNull AppCompatTextView fullAccessToAllFeatures, @NonNull AppCompatTextView perMonthView,
      @NonNull PlansTypeSelectorView plansTypeSelectorView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton signInButton, @NonNull AppCompatTextView totalCostView,
      @NonNull AppCompatTextView totalCurrencyView, @NonNull View yellowLine) {
    this.rootView = rootView;
    this.billedCurrencyView = billedCurrencyView;
    this.billedDefaultCostView = billedDefaultCostView;
    this.billedNameView = billedNameView;
    this.fullAccessToAllFeatures = fullAccessToAllFeatures;
    this.perMonthView = perMonthView;
    this.plansTypeSelectorView = plansTypeSelectorView;
    this.recyclerView = recyclerView;
    this.signInButton = signInButton;
    this.totalCostView = totalCostView;
    this.totalCurrencyView = totalCurrencyView;
    this.yellowLine = yellowLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows ViewBinding's View return type to ScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentBasePricingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasePricingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root, and a non-null
    // parent only shapes its layout params. addView below does the attaching and fails on a null
    // parent.
    View root = inflater.inflate(R.layout.fragment_base_pricing_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasePricingPlanBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; the code after the labeled block reads it to name the failed
    // view.
    int id;
    // Each lookup breaks out on null, so control reaches the throw only when a child is absent and
    // reaches the return only when all eleven were found.
    missingId: {
      id = R.id.billedCurrencyView;
      AppCompatTextView billedCurrencyView = ViewBindings.findChildViewById(rootView, id);
      if (billedCurrencyView == null) {
        break missingId;
      }

      id = R.id.billedDefaultCostView;
      AppCompatTextView billedDefaultCostView = ViewBindings.findChildViewById(rootView, id);
      if (billedDefaultCostView == null) {
        break missingId;
      }

      id = R.id.billedNameView;
      AppCompatTextView billedNameView = ViewBindings.findChildViewById(rootView, id);
      if (billedNameView == null) {
        break missingId;
      }

      id = R.id.fullAccessToAllFeatures;
      AppCompatTextView fullAccessToAllFeatures = ViewBindings.findChildViewById(rootView, id);
      if (fullAccessToAllFeatures == null) {
        break missingId;
      }

      id = R.id.perMonthView;
      AppCompatTextView perMonthView = ViewBindings.findChildViewById(rootView, id);
      if (perMonthView == null) {
        break missingId;
      }

      // The custom selector type is found and cast by the same generic lookup as the platform
      // views.
      id = R.id.plansTypeSelectorView;
      PlansTypeSelectorView plansTypeSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (plansTypeSelectorView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.totalCostView;
      AppCompatTextView totalCostView = ViewBindings.findChildViewById(rootView, id);
      if (totalCostView == null) {
        break missingId;
      }

      id = R.id.totalCurrencyView;
      AppCompatTextView totalCurrencyView = ViewBindings.findChildViewById(rootView, id);
      if (totalCurrencyView == null) {
        break missingId;
      }

      id = R.id.yellowLine;
      View yellowLine = ViewBindings.findChildViewById(rootView, id);
      if (yellowLine == null) {
        break missingId;
      }

      // The root is cast to ScrollView. A root of another type throws ClassCastException here,
      // after all lookups have passed.
      return new FragmentBasePricingPlanBinding((ScrollView) rootView, billedCurrencyView,
          billedDefaultCostView, billedNameView, fullAccessToAllFeatures, perMonthView,
          plansTypeSelectorView, recyclerView, signInButton, totalCostView, totalCurrencyView,
          yellowLine);
    }
    // Example: if totalCostView is missing, the eight earlier checks have passed and id is
    // R.id.totalCostView, so the message names it. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
