package air.com.musclemotion.databinding;

import air.com.musclemotion.entities.pricing.FeatureModel;
import air.com.musclemotion.generated.callback.OnClickListener;
import air.com.musclemotion.view.adapters.IndividualPricingFeaturesAdapter;
import air.com.musclemotion.view.custom.RobotoTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds go_to_pro_item: bottomNameView shows featureModel.text, and a click on bottomButtonView
 * goes to the listener current at click time.
 */
public class GoToProItemBindingImpl extends GoToProItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public GoToProItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots: 0 the root, 1 bottomNameView, 2 bottomButtonView, all found by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GoToProItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RobotoTextView) bindings[2]
        , (RobotoTextView) bindings[1]
        );
    this.bottomButtonView.setTag(null);
    this.bottomNameView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-pass flag: it refreshes the text and sets the click listener.
      mDirtyFlags = 0x4L;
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
    // 9: featureModel, 11: listener
    if (9 == variableId) {
      setFeatureModel((FeatureModel) variable);
    }
    else if (11 == variableId) {
      setListener((IndividualPricingFeaturesAdapter.ClickChangeListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeatureModel(@Nullable FeatureModel FeatureModel) {
    this.mFeatureModel = FeatureModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable IndividualPricingFeaturesAdapter.ClickChangeListener Listener) {
    // The listener is read at click time, so no rebind of the views is needed for it.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String featureModelText = null;
    FeatureModel featureModel = mFeatureModel;

    if ((dirtyFlags & 0x5L) != 0) {
        if (featureModel != null) {
          // read featureModel.text
          featureModelText = featureModel.text;
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.bottomButtonView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.bottomNameView, featureModelText);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // A click with no listener set is dropped.
    IndividualPricingFeaturesAdapter.ClickChangeListener listener = mListener;
    if (listener != null) {
      listener.onGoToProfessionalSelected(callbackArg_0);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): featureModel
      flag 1 (0x2L): listener
      flag 2 (0x4L): null
    flag mapping end*/
}
