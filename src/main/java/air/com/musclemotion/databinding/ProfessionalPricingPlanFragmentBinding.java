/*
 * Declares the binding type for the professional_pricing_plan_fragment layout. It exposes four of
 * that layout's views and holds three bound values: a GeneralInfoModel for the text, a
 * ProVsBusinessModel for the two plan cards and an IProfessionalPricingPlanVA for clicks. Its
 * static inflate and bind factories are all keyed on that layout id. Each setter is abstract, so
 * the subclass decides which views refresh when a value changes; the getters only read the fields
 * back.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.pricing.GeneralInfoModel;
import air.com.musclemotion.entities.pricing.ProVsBusinessModel;
import air.com.musclemotion.interfaces.view.IProfessionalPricingPlanVA;
import air.com.musclemotion.view.custom.PlanCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ProfessionalPricingPlanFragmentBinding extends ViewDataBinding {
  /**
   * This line and professionalViewPager receive no bound value from
   * ProfessionalPricingPlanFragmentBindingImpl; they are exposed only for callers to use directly.
   */
  @NonNull
  public final View bottomYellowLine;

  /**
   * businessBtn and proBtn each get one plan from ProVsBusinessModel when the subclass binds.
   */
  @NonNull
  public final PlanCardView businessBtn;

  @NonNull
  public final PlanCardView proBtn;

  @NonNull
  public final ViewPager2 professionalViewPager;

  /**
   * These fields are public, so assigning them directly sets no dirty bit; the setters must be
   * used for the views to update.
   */
  @Bindable
  public GeneralInfoModel mModel;

  @Bindable
  public ProVsBusinessModel mProVsBusinessModel;

  /**
   * ProfessionalPricingPlanFragmentBindingImpl reads this field at click time, so a replaced
   * listener takes effect on the next click even before any rebind.
   */
  @Bindable
  public IProfessionalPricingPlanVA mClickListener;

  public ProfessionalPricingPlanFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomYellowLine, PlanCardView businessBtn, PlanCardView proBtn,
      ViewPager2 professionalViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomYellowLine = bottomYellowLine;
    this.businessBtn = businessBtn;
    this.proBtn = proBtn;
    this.professionalViewPager = professionalViewPager;
  }

  public abstract void setModel(@Nullable GeneralInfoModel model);

  @Nullable
  public GeneralInfoModel getModel() {
    return mModel;
  }

  public abstract void setProVsBusinessModel(@Nullable ProVsBusinessModel proVsBusinessModel);

  @Nullable
  public ProVsBusinessModel getProVsBusinessModel() {
    return mProVsBusinessModel;
  }

  /**
   * Accepts null, in which case the subclass ignores clicks on the contact view.
   */
  public abstract void setClickListener(@Nullable IProfessionalPricingPlanVA clickListener);

  @Nullable
  public IProfessionalPricingPlanVA getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ProfessionalPricingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfessionalPricingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ProfessionalPricingPlanFragmentBinding>inflateInternal(inflater, R.layout.professional_pricing_plan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfessionalPricingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfessionalPricingPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ProfessionalPricingPlanFragmentBinding>inflateInternal(inflater, R.layout.professional_pricing_plan_fragment, null, false, component);
  }

  public static ProfessionalPricingPlanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfessionalPricingPlanFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding for professional_pricing_plan_fragment,
    // the id passed here.
    return (ProfessionalPricingPlanFragmentBinding)bind(component, view, R.layout.professional_pricing_plan_fragment);
  }
}
