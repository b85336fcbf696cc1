/*
 * Exposes eighteen views of the base_pricing_plan_fragment layout as final fields and declares
 * thirteen bindable variables. These are two pricing models, an ObservableField holding a tariff
 * item, three nullable Boolean banner switches, an ObservableField of billed text, four banner
 * strings and two listener types from PlansTypeSelectorView. Each variable has a getter that
 * returns its public field and an abstract setter, so a concrete subclass decides how a new value
 * reaches the views. The static inflate and bind methods create or wrap the layout; the overloads
 * that lack a component argument pass DataBindingUtil.getDefaultComponent().
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.pricing.PricingModel;
import air.com.musclemotion.entities.pricing.PricingPlanModel;
import air.com.musclemotion.entities.pricing.TariffListItemModel;
import air.com.musclemotion.view.custom.PlansTypeSelectorView;
import air.com.musclemotion.view.custom.RobotoTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class BasePricingPlanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appLogoStrength;

  @NonNull
  public final ConstraintLayout bannerButtom;

  @NonNull
  public final FrameLayout bannerTop;

  @NonNull
  public final RobotoTextView billedCurrencyView;

  @NonNull
  public final RobotoTextView billedDefaultCostView;

  @NonNull
  public final RobotoTextView billedNameView;

  @NonNull
  public final MaterialButton clickToGetTheApp;

  @NonNull
  public final RobotoTextView fullAccessToAllFeatures;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final RobotoTextView perMonthView;

  @NonNull
  public final PlansTypeSelectorView plansTypeSelectorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RobotoTextView robotoTextView3;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final RobotoTextView totalCostView;

  @NonNull
  public final RobotoTextView totalCurrencyView;

  @NonNull
  public final View yellowLine;

  @Bindable
  public PricingModel mPricingModel;

  @Bindable
  public PricingPlanModel mDefaultPricingModel;

  /**
   * The variable is the holder itself, so the tariff item can change inside it through
   * ObservableField.set while the variable stays the same object; passing a different holder to
   * setTariffListItem is what replaces the variable.
   */
  @Bindable
  public ObservableField<TariffListItemModel> mTariffListItem;

  /**
   * Boxed Boolean rather than boolean, so each banner switch has three states: true, false, and
   * null when never set; unboxing a null here throws NullPointerException, so callers must check
   * first.
   */
  @Bindable
  public Boolean mBannerTop;

  @Bindable
  public Boolean mBannerLog;

  @Bindable
  public Boolean mBannerBottom;

  /**
   * Like mTariffListItem, the billed text sits inside an ObservableField, so the string can change
   * without supplying a new holder.
   */
  @Bindable
  public ObservableField<String> mBilledInfo;

  @Bindable
  public String mTextDescriptionBannerBottom;

  @Bindable
  public String mTextDescriptionBannerTop;

  @Bindable
  public String mTextTittleBannerTop;

  @Bindable
  public String mTextButtonBannerBottom;

  @Bindable
  public PlansTypeSelectorView.PlanTypeChangeListener mPlanChangeListener;

  @Bindable
  public PlansTypeSelectorView.BannerGetTheAppChangeListener mBannerChangeListener;

  /**
   * Stores the eighteen views in parameter order; _bindingComponent, _root and _localFieldCount go
   * unchanged to ViewDataBinding.
   */
  public BasePricingPlanFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatImageView appLogoStrength, ConstraintLayout bannerButtom, FrameLayout bannerTop,
      RobotoTextView billedCurrencyView, RobotoTextView billedDefaultCostView,
      RobotoTextView billedNameView, MaterialButton clickToGetTheApp,
      RobotoTextView fullAccessToAllFeatures, AppCompatImageView logo, RobotoTextView perMonthView,
      PlansTypeSelectorView plansTypeSelectorView, RecyclerView recyclerView,
      RobotoTextView robotoTextView3, MaterialButton signInButton, RobotoTextView totalCostView,
      RobotoTextView totalCurrencyView, View yellowLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appLogoStrength = appLogoStrength;
    this.bannerButtom = bannerButtom;
    this.bannerTop = bannerTop;
    this.billedCurrencyView = billedCurrencyView;
    this.billedDefaultCostView = billedDefaultCostView;
    this.billedNameView = billedNameView;
    this.clickToGetTheApp = clickToGetTheApp;
    this.fullAccessToAllFeatures = fullAccessToAllFeatures;
    this.logo = logo;
    this.perMonthView = perMonthView;
    this.plansTypeSelectorView = plansTypeSelectorView;
    this.recyclerView = recyclerView;
    this.robotoTextView3 = robotoTextView3;
    this.signInButton = signInButton;
    this.totalCostView = totalCostView;
    this.totalCurrencyView = totalCurrencyView;
    this.yellowLine = yellowLine;
  }

  /**
   * All thirteen setters are abstract; assigning the public fields directly skips them and any
   * rebinding the subclass ties to them.
   */
  public abstract void setPricingModel(@Nullable PricingModel pricingModel);

  public abstract void setDefaultPricingModel(@Nullable PricingPlanModel defaultPricingModel);

  public abstract void setTariffListItem(
      @Nullable ObservableField<TariffListItemModel> tariffListItem);

  public abstract void setBannerTop(@Nullable Boolean bannerTop);

  public abstract void setBannerLog(@Nullable Boolean bannerLog);

  public abstract void setBannerBottom(@Nullable Boolean bannerBottom);

  public abstract void setBilledInfo(@Nullable ObservableField<String> billedInfo);

  public abstract void setTextDescriptionBannerBottom(
      @Nullable String textDescriptionBannerBottom);

  public abstract void setTextDescriptionBannerTop(@Nullable String textDescriptionBannerTop);

  public abstract void setTextTittleBannerTop(@Nullable String textTittleBannerTop);

  public abstract void setTextButtonBannerBottom(@Nullable String textButtonBannerBottom);

  public abstract void setPlanChangeListener(@Nullable PlansTypeSelectorView.PlanTypeChangeListener planChangeListener);

  public abstract void setBannerChangeListener(
      @Nullable PlansTypeSelectorView.BannerGetTheAppChangeListener bannerChangeListener);

  /**
   * Returns the stored field as is, null until a value is assigned.
   */
  @Nullable
  public PricingModel getPricingModel() {
    return mPricingModel;
  }

  @Nullable
  public PricingPlanModel getDefaultPricingModel() {
    return mDefaultPricingModel;
  }

  @Nullable
  public ObservableField<TariffListItemModel> getTariffListItem() {
    return mTariffListItem;
  }

  @Nullable
  public Boolean getBannerTop() {
    return mBannerTop;
  }

  @Nullable
  public Boolean getBannerLog() {
    return mBannerLog;
  }

  @Nullable
  public Boolean getBannerBottom() {
    return mBannerBottom;
  }

  @Nullable
  public ObservableField<String> getBilledInfo() {
    return mBilledInfo;
  }

  @Nullable
  public String getTextDescriptionBannerBottom() {
    return mTextDescriptionBannerBottom;
  }

  @Nullable
  public String getTextDescriptionBannerTop() {
    return mTextDescriptionBannerTop;
  }

  @Nullable
  public String getTextTittleBannerTop() {
    return mTextTittleBannerTop;
  }

  @Nullable
  public String getTextButtonBannerBottom() {
    return mTextButtonBannerBottom;
  }

  @Nullable
  public PlansTypeSelectorView.PlanTypeChangeListener getPlanChangeListener() {
    return mPlanChangeListener;
  }

  @Nullable
  public PlansTypeSelectorView.BannerGetTheAppChangeListener getBannerChangeListener() {
    return mBannerChangeListener;
  }

  @NonNull
  public static BasePricingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the new view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasePricingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePricingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.base_pricing_plan_fragment and returns the binding the
    // library associates with that layout, cast to this type.
    return ViewDataBinding.<BasePricingPlanFragmentBinding>inflateInternal(inflater, R.layout.base_pricing_plan_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BasePricingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<BasePricingPlanFragmentBinding>inflateInternal(inflater, R.layout.base_pricing_plan_fragment, null, false, component);
  }

  @NonNull
  public static BasePricingPlanFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePricingPlanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding created for R.layout.base_pricing_plan_fragment.
    return (BasePricingPlanFragmentBinding)bind(component, view, R.layout.base_pricing_plan_fragment);
  }
}
