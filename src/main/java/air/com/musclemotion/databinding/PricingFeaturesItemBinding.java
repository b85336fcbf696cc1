/*
 * Declares the binding type for the pricing_features_item layout. It exposes that layout's
 * check-mark image and name text view and holds the bound FeatureModel. Its static inflate and
 * bind factories all end in the data-binding library's inflateInternal or bind, called with that
 * layout id. Setting the model is left to a subclass, which decides how the views are refreshed.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.pricing.FeatureModel;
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

public abstract class PricingFeaturesItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkMark;

  @NonNull
  public final RobotoTextView nameView;

  /**
   * The value the row's views are drawn from. The subclass's setFeatureModel writes it and
   * getFeatureModel only reads it back. Because the field is public, assigning it directly marks
   * nothing dirty and requests no rebind.
   */
  @Bindable
  public FeatureModel mFeatureModel;

  public PricingFeaturesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkMark, RobotoTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
    this.nameView = nameView;
  }

  /**
   * Accepts null; the subclass then passes null to every view helper.
   */
  public abstract void setFeatureModel(@Nullable FeatureModel featureModel);

  @Nullable
  public FeatureModel getFeatureModel() {
    return mFeatureModel;
  }

  @NonNull
  public static PricingFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so they use
    // whatever default component was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PricingFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PricingFeaturesItemBinding>inflateInternal(inflater, R.layout.pricing_features_item, root, attachToRoot, component);
  }

  @NonNull
  public static PricingFeaturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PricingFeaturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated without a parent's layout parameters
    // and is not attached to anything.
    return ViewDataBinding.<PricingFeaturesItemBinding>inflateInternal(inflater, R.layout.pricing_features_item, null, false, component);
  }

  public static PricingFeaturesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PricingFeaturesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for pricing_features_item, the layout id
    // passed here.
    return (PricingFeaturesItemBinding)bind(component, view, R.layout.pricing_features_item);
  }
}
