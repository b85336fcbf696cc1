/*
 * Declares the binding for the plans_type_selector_view layout. It exposes seven views as public
 * final fields and two bindable variables: a pricing model and the selector view that owns the
 * layout. The static inflate and bind factories either use the default binding component or take
 * one explicitly, and all of them resolve to the same layout resource. The variable setters are
 * abstract, so the implementation can mark its dirty state and schedule a rebind whenever a
 * variable is replaced.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.pricing.PricingPlansModel;
import air.com.musclemotion.view.custom.PlansTypeItemView;
import air.com.musclemotion.view.custom.PlansTypeSelectorView;
import air.com.musclemotion.view.custom.RobotoTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Callers reach the header, the arrow and the three plan item views through the public fields
 * after inflating or binding.
 */
public abstract class PlansTypeSelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final View currentPlanTypeClickView;

  @NonNull
  public final PlansTypeItemView monthlyPlansTypeView;

  @NonNull
  public final RobotoTextView selectedTypeDescriptionView;

  @NonNull
  public final RobotoTextView selectedTyprTitleView;

  @NonNull
  public final PlansTypeItemView threeYearsPlansTypeView;

  @NonNull
  public final PlansTypeItemView yearlyPlansTypeView;

  /**
   * Written by the setPricingPlansModel implementation. getPricingPlansModel returns this field
   * directly.
   */
  @Bindable
  public PricingPlansModel mPricingPlansModel;

  /**
   * Written by the setSelectorView implementation. getSelectorView returns this field directly.
   */
  @Bindable
  public PlansTypeSelectorView mSelectorView;

  /**
   * _localFieldCount is how many observables the implementation tracks. The view arguments are
   * already found and cast by the caller and are stored as given.
   */
  public PlansTypeSelectorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, View currentPlanTypeClickView, PlansTypeItemView monthlyPlansTypeView,
      RobotoTextView selectedTypeDescriptionView, RobotoTextView selectedTyprTitleView,
      PlansTypeItemView threeYearsPlansTypeView, PlansTypeItemView yearlyPlansTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.currentPlanTypeClickView = currentPlanTypeClickView;
    this.monthlyPlansTypeView = monthlyPlansTypeView;
    this.selectedTypeDescriptionView = selectedTypeDescriptionView;
    this.selectedTyprTitleView = selectedTyprTitleView;
    this.threeYearsPlansTypeView = threeYearsPlansTypeView;
    this.yearlyPlansTypeView = yearlyPlansTypeView;
  }

  /**
   * Implementations store the value in mPricingPlansModel and request a rebind.
   */
  public abstract void setPricingPlansModel(@Nullable PricingPlansModel pricingPlansModel);

  @Nullable
  public PricingPlansModel getPricingPlansModel() {
    return mPricingPlansModel;
  }

  /**
   * Implementations store the value in mSelectorView and request a rebind.
   */
  public abstract void setSelectorView(@Nullable PlansTypeSelectorView seletorView);

  @Nullable
  public PlansTypeSelectorView getSelectorView() {
    return mSelectorView;
  }

  /**
   * Same as the four-argument overload, using DataBindingUtil's default component.
   */
  @NonNull
  public static PlansTypeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlansTypeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.plans_type_selector_view under root, attaching it only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<PlansTypeSelectorViewBinding>inflateInternal(inflater, R.layout.plans_type_selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlansTypeSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlansTypeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // new root.
    return ViewDataBinding.<PlansTypeSelectorViewBinding>inflateInternal(inflater, R.layout.plans_type_selector_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static PlansTypeSelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlansTypeSelectorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds through ViewDataBinding using this layout's id, then casts the result to this type.
    return (PlansTypeSelectorViewBinding)bind(component, view, R.layout.plans_type_selector_view);
  }
}
