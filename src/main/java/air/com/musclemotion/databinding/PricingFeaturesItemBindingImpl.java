/*
 * Fills a pricing feature row from a FeatureModel. It maps the layout's three views and tracks
 * changed inputs as bits in mDirtyFlags. setFeatureModel and invalidateAll only set bits and
 * request a rebind; the views change later, in executeBindings, which reads and clears the bits
 * under the object's lock. executeBindings then pushes the model into the check mark and the name
 * text through the helpers in BasePricingFeaturesAdapter.BindingAdapterUtils.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.entities.pricing.FeatureModel;
import air.com.musclemotion.view.adapters.BasePricingFeaturesAdapter;
import air.com.musclemotion.view.custom.RobotoTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PricingFeaturesItemBindingImpl extends PricingFeaturesItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PricingFeaturesItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills three slots: 0 is the root LinearLayout, 1 the check mark and 2 the name
    // view, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PricingFeaturesItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (RobotoTextView) bindings[2]
        );
    this.checkMark.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    // Runs last, after every view field is assigned, so the first binding pass sees all the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the bits with 0x2, the refresh-only bit. Because executeBindings tests mask
      // 0x3, this alone forces both views to update.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9: featureModel
    if (9 == variableId) {
      setFeatureModel((FeatureModel) variable);
    }
    else {
      // Any id other than 9 returns false, so the caller learns this layout has no such variable.
      // A non-FeatureModel value passed with id 9 fails the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeatureModel(@Nullable FeatureModel FeatureModel) {
    this.mFeatureModel = FeatureModel;
    synchronized(this) {
      // Sets bit 0x1 under the lock, then notifies id 9 and asks for a rebind; no view changes
      // until executeBindings runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed up is 0), so no field change
    // ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing the bits in one locked step means a setter that runs during this pass
      // sets bits for the next pass instead of having them lost.
      mDirtyFlags = 0;
    }
    String featureModelText = null;
    FeatureModel featureModel = mFeatureModel;

    // Example: after setFeatureModel the bits are 0x1, and 0x1 & 0x3 is nonzero, so the row is
    // refreshed. With a null model, featureModelText stays null and every helper receives null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (featureModel != null) {
          // read featureModel.text
          featureModelText = featureModel.text;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BasePricingFeaturesAdapter.BindingAdapterUtils.configurePricingFeatureImageView(this.checkMark, featureModel);
        BasePricingFeaturesAdapter.BindingAdapterUtils.setFeatureItemIcon(this.checkMark, featureModel);
        BasePricingFeaturesAdapter.BindingAdapterUtils.configurePricingFeatureTextView(this.nameView, featureModel);
        TextViewBindingAdapter.setText(this.nameView, featureModelText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): featureModel
      flag 1 (0x2L): null
    flag mapping end*/
}
