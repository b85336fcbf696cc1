/*
 * Fills the professional pricing screen from three bound values. It maps ten views and keeps one
 * dirty bit per value plus one bit for a full refresh. In executeBindings it copies the title and
 * contact lines from GeneralInfoModel into five text views and hands each plan of
 * ProVsBusinessModel to its PlanCardView. On a full refresh it also attaches a single click
 * callback to the contact button view. A click comes back through OnClickListener.Listener into
 * _internalCallbackOnClick, which forwards it to the click listener current at that moment.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.ToggleProContact;
import air.com.musclemotion.entities.pricing.GeneralInfoModel;
import air.com.musclemotion.entities.pricing.ProVsBusinessModel;
import air.com.musclemotion.entities.pricing.ProfessionalInnerPlan;
import air.com.musclemotion.generated.callback.OnClickListener;
import air.com.musclemotion.interfaces.view.IProfessionalPricingPlanVA;
import air.com.musclemotion.view.custom.PlanCardView;
import air.com.musclemotion.view.custom.RobotoTextView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

public class ProfessionalPricingPlanFragmentBindingImpl extends ProfessionalPricingPlanFragmentBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Registers the pager and the yellow line, which have ids but no bound value, at slots 8 and 9
    // so that mapBindings finds them by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.professionalViewPager, 8);
    sViewsWithIds.put(R.id.bottomYellowLine, 9);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final RobotoTextView mboundView1;

  @NonNull
  private final RobotoTextView mboundView4;

  @NonNull
  private final RobotoTextView mboundView5;

  @NonNull
  private final RobotoTextView mboundView6;

  @NonNull
  private final RobotoTextView mboundView7;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback11;

  public ProfessionalPricingPlanFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The ten slots are: 0 the ScrollView root, 1 and 4–7 the text views, 2 the pro card, 3 the
    // business card, 8 the pager and 9 the line, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ProfessionalPricingPlanFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[9]
        , (PlanCardView) bindings[3]
        , (PlanCardView) bindings[2]
        , (ViewPager2) bindings[8]
        );
    this.businessBtn.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RobotoTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (RobotoTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (RobotoTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (RobotoTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (RobotoTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.proBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback11 = new OnClickListener(this, 1);
    // Runs after the callback is created, so the first pass can attach it to the contact view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the refresh-only bit. Masks 0x9 and 0xa both include it and 0x8 is tested alone, so
      // a full refresh rebinds the text, the cards and the click callback.
      mDirtyFlags = 0x8L;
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
    // 12: model, 16: proVsBusinessModel, 7: clickListener
    if (12 == variableId) {
      setModel((GeneralInfoModel) variable);
    }
    else if (16 == variableId) {
      setProVsBusinessModel((ProVsBusinessModel) variable);
    }
    else if (7 == variableId) {
      setClickListener((IProfessionalPricingPlanVA) variable);
    }
    else {
      // Ids other than 12, 16 and 7 return false. A value whose type does not match its id fails
      // the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable GeneralInfoModel model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setProVsBusinessModel(@Nullable ProVsBusinessModel proVsBusinessModel) {
    this.mProVsBusinessModel = proVsBusinessModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable IProfessionalPricingPlanVA clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // No mask in executeBindings includes 0x4, so setting a listener changes no view; only the
      // click handler reads it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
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
      // Copying and clearing the bits under the lock leaves any bit that a setter sets during this
      // pass for the next pass.
      mDirtyFlags = 0;
    }
    GeneralInfoModel model = mModel;
    ProVsBusinessModel proVsBusinessModel = mProVsBusinessModel;
    ToggleProContact modelToggleProContact = null;
    String modelToggleProTitle = null;
    String contactFirstLine = null;
    String contactSecondLine = null;
    String contactThirdLine = null;
    String contactButton = null;
    ProfessionalInnerPlan businessPlan = null;
    ProfessionalInnerPlan proPlan = null;

    // Example: setModel leaves bits 0x1. 0x1 & 0x9 is nonzero but 0x1 & 0xa is zero, so only the
    // text views update. setProVsBusinessModel gives 0x2, which touches only the cards.
    if ((dirtyFlags & 0x9L) != 0) {
        if (model != null) {
          modelToggleProContact = model.toggle_pro_contact;
          modelToggleProTitle = model.toggle_pro_title;
        }
        // With a null model or a null toggle_pro_contact, the contact strings stay null and the
        // matching text views are set to null.
        if (modelToggleProContact != null) {
          contactSecondLine = modelToggleProContact.second_line;
          contactButton = modelToggleProContact.button;
          contactFirstLine = modelToggleProContact.first_line;
          contactThirdLine = modelToggleProContact.third_line;
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        if (proVsBusinessModel != null) {
          businessPlan = proVsBusinessModel.business;
          proPlan = proVsBusinessModel.pro;
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // With a null proVsBusinessModel, both cards are given null plans.
        PlanCardView.setPlanModel(this.businessBtn, businessPlan);
        PlanCardView.setPlanModel(this.proBtn, proPlan);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, modelToggleProTitle);
        TextViewBindingAdapter.setText(this.mboundView4, contactFirstLine);
        TextViewBindingAdapter.setText(this.mboundView5, contactSecondLine);
        TextViewBindingAdapter.setText(this.mboundView6, contactThirdLine);
        TextViewBindingAdapter.setText(this.mboundView7, contactButton);
    }
    // Only a full refresh attaches the callback; mCallback11 is final, so each attach installs the
    // same object.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView7.setOnClickListener(mCallback11);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // clickListener
    IProfessionalPricingPlanVA clickListener = mClickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;

    // Reads the field once into a local and calls onContactUsSelected only if it is non-null; with
    // no listener set, the click is dropped.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {
      clickListener.onContactUsSelected();
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): proVsBusinessModel
      flag 2 (0x4L): clickListener
      flag 3 (0x8L): null
    flag mapping end*/
}
