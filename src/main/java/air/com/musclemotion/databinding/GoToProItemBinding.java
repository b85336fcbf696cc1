/*
 * Declares the binding type for the go_to_pro_item layout: two text view references, the
 * featureModel and listener variables, and static factories. The inflate overloads without a
 * component use DataBindingUtil.getDefaultComponent() and end in inflateInternal with
 * R.layout.go_to_pro_item. bind casts the result of binding an existing view to this type. The
 * setters are abstract, so a subclass decides how a new model or listener reaches the views.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.pricing.FeatureModel;
import air.com.musclemotion.view.adapters.IndividualPricingFeaturesAdapter;
import air.com.musclemotion.view.custom.RobotoTextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GoToProItemBinding extends ViewDataBinding {
  @NonNull
  public final RobotoTextView bottomButtonView;

  @NonNull
  public final RobotoTextView bottomNameView;

  /**
   * Read by getFeatureModel. Only the abstract setter is meant to change it, so the views and
   * change notification stay in step.
   */
  @Bindable
  public FeatureModel mFeatureModel;

  @Bindable
  public IndividualPricingFeaturesAdapter.ClickChangeListener mListener;

  /**
   * The view references come from the subclass after it maps the layout. _localFieldCount is the
   * number of observable slots it needs.
   */
  public GoToProItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoTextView bottomButtonView, RobotoTextView bottomNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonView = bottomButtonView;
    this.bottomNameView = bottomNameView;
  }

  public abstract void setFeatureModel(@Nullable FeatureModel featureModel);

  @Nullable
  public FeatureModel getFeatureModel() {
    return mFeatureModel;
  }

  public abstract void setListener(
      @Nullable IndividualPricingFeaturesAdapter.ClickChangeListener listener);

  @Nullable
  public IndividualPricingFeaturesAdapter.ClickChangeListener getListener() {
    return mListener;
  }

  @NonNull
  public static GoToProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoToProItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoToProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<GoToProItemBinding>inflateInternal(inflater, R.layout.go_to_pro_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GoToProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoToProItemBinding>inflateInternal(inflater, R.layout.go_to_pro_item, root, attachToRoot, component);
  }

  public static GoToProItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoToProItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from go_to_pro_item.
    return (GoToProItemBinding)bind(component, view, R.layout.go_to_pro_item);
  }
}
