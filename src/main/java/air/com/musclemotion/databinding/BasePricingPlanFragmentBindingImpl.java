/*
 * Binds the pricing-plan screen's views to its variables. Each setter stores a value, ORs one bit
 * into mDirtyFlags and requests a rebind; executeBindings later copies and clears those bits and
 * writes only the views whose inputs changed. billedInfo and tariffListItem are ObservableFields
 * registered in local slots 0 and 1, so their own set() calls reach onFieldChange and mark the
 * same bits as their setters. Bit 0x2000 means a full refresh, set by invalidateAll and included
 * in every update mask. Clicks on the sign-in and get-the-app buttons return through
 * _internalCallbackOnClick, which forwards them to the listener variables.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.BR;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.pricing.TariffListItemModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing OnClickListener.Listener lets the two callback objects built in the constructor
 * route clicks back here, tagged with their source id.
 */
public class BasePricingPlanFragmentBindingImpl extends BasePricingPlanFragmentBinding implements air.com.musclemotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are stored in slots 19 to 21 of the
        // bindings array. executeBindings never writes to them; they are only handed to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totalCurrencyView, 19);
        sViewsWithIds.put(R.id.yellowLine, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final air.com.musclemotion.view.custom.RobotoTextView mboundView11;
    @NonNull
    private final air.com.musclemotion.view.custom.RobotoTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    // click listeners for the sign-in button (id 1) and the "get the app" button (id 2)
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public BasePricingPlanFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 22 view slots, one per index
        // used below. That array is then passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BasePricingPlanFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local slots: 0 for billedInfo and 1 for
        // tariffListItem, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[4]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[5]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[7]
            , (air.com.musclemotion.view.custom.PlansTypeSelectorView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[6]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Clearing the tags that mapBindings used to locate each view leaves the tags free for
        // other use once the views are captured.
        this.appCompatImageView.setTag(null);
        this.appLogoStrength.setTag(null);
        this.bannerButtom.setTag(null);
        this.bannerTop.setTag(null);
        this.billedCurrencyView.setTag(null);
        this.billedDefaultCostView.setTag(null);
        this.billedNameView.setTag(null);
        this.clickToGetTheApp.setTag(null);
        this.fullAccessToAllFeatures.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (air.com.musclemotion.view.custom.RobotoTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (air.com.musclemotion.view.custom.RobotoTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.perMonthView.setTag(null);
        this.plansTypeSelectorView.setTag(null);
        this.robotoTextView3.setTag(null);
        this.signInButton.setTag(null);
        this.totalCostView.setTag(null);
        // Marks the root view as owned by this binding, so a later bind on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback2 = new air.com.musclemotion.generated.callback.OnClickListener(this, 1);
        mCallback3 = new air.com.musclemotion.generated.callback.OnClickListener(this, 2);
        // The first pass must write every view, including the fixed drawables and click listeners
        // that only the 0x2000 branch sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2000 alone is enough: every mask tested in
                // executeBindings contains 0x2000, so all sections run.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings are included (sIncludes is null), so pending work depends only on
            // this binding's own dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter, so layout-level or generic callers can set
        // variables by id. A value of the wrong type fails on the cast. An unknown id returns
        // false and changes nothing.
        if (6 == variableId) {
            setBilledInfo((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (22 == variableId) {
            setTextTittleBannerTop((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setPlanChangeListener((air.com.musclemotion.view.custom.PlansTypeSelectorView.PlanTypeChangeListener) variable);
        }
        else if (21 == variableId) {
            setTextDescriptionBannerTop((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setTextButtonBannerBottom((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setTariffListItem((androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.TariffListItemModel>) variable);
        }
        else if (2 == variableId) {
            setBannerBottom((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setDefaultPricingModel((air.com.musclemotion.entities.pricing.PricingPlanModel) variable);
        }
        else if (4 == variableId) {
            setBannerLog((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setTextDescriptionBannerBottom((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBannerTop((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setBannerChangeListener((air.com.musclemotion.view.custom.PlansTypeSelectorView.BannerGetTheAppChangeListener) variable);
        }
        else if (14 == variableId) {
            setPricingModel((air.com.musclemotion.entities.pricing.PricingModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBilledInfo(@Nullable androidx.databinding.ObservableField<java.lang.String> BilledInfo) {
        // Registering in slot 0 subscribes to the ObservableField, so later billedInfo.set(...)
        // calls mark bit 0x1 through onChangeBilledInfo. Passing a new field moves the
        // subscription to it.
        updateRegistration(0, BilledInfo);
        this.mBilledInfo = BilledInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself; the view update happens separately through
        // requestRebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTextTittleBannerTop(@Nullable java.lang.String TextTittleBannerTop) {
        // Plain values are not registered, so only another call to this setter refreshes the title
        // text.
        this.mTextTittleBannerTop = TextTittleBannerTop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPlanChangeListener(@Nullable air.com.musclemotion.view.custom.PlansTypeSelectorView.PlanTypeChangeListener PlanChangeListener) {
        this.mPlanChangeListener = PlanChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTextDescriptionBannerTop(@Nullable java.lang.String TextDescriptionBannerTop) {
        this.mTextDescriptionBannerTop = TextDescriptionBannerTop;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTextButtonBannerBottom(@Nullable java.lang.String TextButtonBannerBottom) {
        this.mTextButtonBannerBottom = TextButtonBannerBottom;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setTariffListItem(@Nullable androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.TariffListItemModel> TariffListItem) {
        // Slot 1 subscribes to the tariff field. Its changes set bit 0x2, which re-runs the price,
        // savings and breakdown section.
        updateRegistration(1, TariffListItem);
        this.mTariffListItem = TariffListItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBannerBottom(@Nullable java.lang.Boolean BannerBottom) {
        this.mBannerBottom = BannerBottom;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDefaultPricingModel(@Nullable air.com.musclemotion.entities.pricing.PricingPlanModel DefaultPricingModel) {
        // Bit 0x80 shares the 0x3080 mask with pricingModel (0x1000), so changing either one
        // pushes both the plans and the default plan to the selector.
        this.mDefaultPricingModel = DefaultPricingModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBannerLog(@Nullable java.lang.Boolean BannerLog) {
        this.mBannerLog = BannerLog;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTextDescriptionBannerBottom(@Nullable java.lang.String TextDescriptionBannerBottom) {
        this.mTextDescriptionBannerBottom = TextDescriptionBannerBottom;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setBannerTop(@Nullable java.lang.Boolean BannerTop) {
        this.mBannerTop = BannerTop;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBannerChangeListener(@Nullable air.com.musclemotion.view.custom.PlansTypeSelectorView.BannerGetTheAppChangeListener BannerChangeListener) {
        this.mBannerChangeListener = BannerChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPricingModel(@Nullable air.com.musclemotion.entities.pricing.PricingModel PricingModel) {
        this.mPricingModel = PricingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots other than 0 and 1 are not
        // expected and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBilledInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTariffListItem((androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.TariffListItemModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBilledInfo(androidx.databinding.ObservableField<java.lang.String> BilledInfo, int fieldId) {
        // ObservableField.set notifies with BR._all. Returning true makes the base class schedule
        // a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTariffListItem(androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.TariffListItemModel> TariffListItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any setter that runs during this
            // pass sets fresh bits and triggers the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots of the variables keep every read in this pass consistent, even if a setter
        // swaps a field concurrently.
        androidx.databinding.ObservableField<java.lang.String> billedInfo = this.mBilledInfo;
        java.lang.String textTittleBannerTop = this.mTextTittleBannerTop;
        air.com.musclemotion.view.custom.PlansTypeSelectorView.PlanTypeChangeListener planChangeListener = this.mPlanChangeListener;
        java.lang.String textDescriptionBannerTop = this.mTextDescriptionBannerTop;
        java.lang.String textButtonBannerBottom = this.mTextButtonBannerBottom;
        androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.TariffListItemModel> tariffListItem = this.mTariffListItem;
        java.lang.Boolean bannerBottom = this.mBannerBottom;
        air.com.musclemotion.entities.pricing.PricingPlanModel defaultPricingModel = this.mDefaultPricingModel;
        java.lang.Boolean bannerLog = this.mBannerLog;
        java.lang.String textDescriptionBannerBottom = this.mTextDescriptionBannerBottom;
        java.lang.Boolean bannerTop = this.mBannerTop;
        air.com.musclemotion.entities.pricing.PricingModel pricingModel = this.mPricingModel;

        java.lang.String billedInfoGet = null;
        air.com.musclemotion.entities.pricing.GeneralInfoModel pricingModelGeneral = null;
        java.lang.String featuresListTitlePricingModelGeneral = null;
        java.lang.String purchaseButtonTitlePricingModelGeneral = null;
        air.com.musclemotion.entities.pricing.PricingPlansModel pricingModelPlans = null;
        java.lang.String billedDefaultCostText = null;
        java.lang.String totalCostText = null;
        java.lang.String valueBreakdown = null;
        int perMonthViewVisibility = 0;
        int valueSavingVisibility = 0;
        int bannerBottomJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int logoVisibility = 0;
        int bannerTopVisibility = 0;

        // Example: after setBilledInfo the flags are 0x1, and 0x1 & 0x2001 is non-zero, so
        // billedNameView gets the field's current text. A null field leaves the text null.
        if ((dirtyFlags & 0x2001L) != 0) {
            if (billedInfo != null) {
                // read billedInfo.get()
                billedInfoGet = billedInfo.get();
            }
        }
        // Re-run when the tariff field is replaced or its value changes (0x2), or on a full
        // refresh.
        if ((dirtyFlags & 0x2002L) != 0) {
            TariffListItemModel tariffListItem1 = null;
            boolean showValueBreakdown = false;
            boolean showValueSaving = false;
            java.lang.String valueSavings = null;
            int price = 0;

            if (tariffListItem != null) {
                // read tariffListItem.get()
                tariffListItem1 = tariffListItem.get();
            }
            // With no field or an empty field, both flags stay false and price stays 0, so the
            // savings and per-month views are GONE and totalCostView shows "$0".
            if (tariffListItem1 != null) {
                showValueBreakdown = tariffListItem1.showValueBreakdown();
                valueSavings = tariffListItem1.value_savings;
                price = tariffListItem1.price;
                valueBreakdown = tariffListItem1.value_breakdown;
                showValueSaving = tariffListItem1.showValueSaving();
            }
            if(showValueBreakdown) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            if(showValueSaving) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            perMonthViewVisibility = ((showValueBreakdown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            valueSavingVisibility = ((showValueSaving) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // String concatenation turns a null value_savings into the text "$null"; a value such
            // as "12" gives "$12", and price 30 gives "$30".
            billedDefaultCostText = "$" + valueSavings;
            totalCostText = "$" + java.lang.String.valueOf(price);
        }
        boolean bannerBottomJavaLangObjectNull1 = false;
        // safeUnbox maps a null Boolean to false, so an unset bannerBottom hides the bottom banner
        // (GONE).
        if ((dirtyFlags & 0x2040L) != 0) {
                // read bannerBottom
                bannerBottomJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(bannerBottom);
            if((dirtyFlags & 0x2040L) != 0) {
                if(bannerBottomJavaLangObjectNull1) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read bannerBottom ? View.VISIBLE : View.GONE
                bannerBottomJavaLangObjectNullViewGONEViewVISIBLE = ((bannerBottomJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // pricingModel and defaultPricingModel are computed together because setPricingPlansModel
        // needs both. The inner 0x3000 check reads the general titles only when pricingModel
        // itself changed or on a full refresh.
        if ((dirtyFlags & 0x3080L) != 0) {
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (pricingModel != null) {

                        // read pricingModel.general
                        pricingModelGeneral = pricingModel.general;
                    }


                    if (pricingModelGeneral != null) {

                        // read pricingModel.general.features_list_title
                        featuresListTitlePricingModelGeneral = pricingModelGeneral.features_list_title;
                        // read pricingModel.general.purchase_button_title
                        purchaseButtonTitlePricingModelGeneral = pricingModelGeneral.purchase_button_title;
                    }
            }


            // read pricingModel != null ? pricingModel.plans : null
            pricingModelPlans = ((pricingModel != null) ? (pricingModel.plans) : (null));
        }
        boolean bannerLogJavaLangObjectNull1 = false;
        // A null bannerLog unboxes to false, which hides the logo.
        if ((dirtyFlags & 0x2100L) != 0) {
                // read bannerLog
                bannerLogJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(bannerLog);
            if((dirtyFlags & 0x2100L) != 0) {
                if(bannerLogJavaLangObjectNull1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read bannerLog ? View.VISIBLE : View.GONE
                logoVisibility = ((bannerLogJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean bannerTopJavaLangObjectNull1 = false;
        // A null bannerTop unboxes to false, so the top banner starts hidden until true is set.
        if ((dirtyFlags & 0x2400L) != 0) {
                // read bannerTop
                bannerTopJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(bannerTop);
            if((dirtyFlags & 0x2400L) != 0) {
                if(bannerTopJavaLangObjectNull1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read bannerTop ? View.VISIBLE : View.GONE
                bannerTopVisibility = ((bannerTopJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only a full refresh sets the fixed drawables and attaches the click callbacks; later
        // partial passes leave them in place.
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appCompatImageView, androidx.appcompat.content.res.AppCompatResources.getDrawable(appCompatImageView.getContext(), R.drawable.v_1));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appLogoStrength, androidx.appcompat.content.res.AppCompatResources.getDrawable(appLogoStrength.getContext(), R.drawable.banner_logo));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_pricing_speaker));
            this.clickToGetTheApp.setOnClickListener(mCallback3);
            this.signInButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.bannerButtom.setVisibility(bannerBottomJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.bannerTop.setVisibility(bannerTopVisibility);
        }
        // Both savings views share one visibility, so the currency sign and the crossed value show
        // or hide together.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.billedCurrencyView.setVisibility(valueSavingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billedDefaultCostView, billedDefaultCostText);
            this.billedDefaultCostView.setVisibility(valueSavingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perMonthView, valueBreakdown);
            this.perMonthView.setVisibility(perMonthViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCostView, totalCostText);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billedNameView, billedInfoGet);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clickToGetTheApp, textButtonBannerBottom);
        }
        // A null pricingModel or general section sets both texts to null, which clears the
        // features title and the sign-in button label.
        if ((dirtyFlags & 0x3000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullAccessToAllFeatures, featuresListTitlePricingModelGeneral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signInButton, purchaseButtonTitlePricingModelGeneral);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.logo.setVisibility(logoVisibility);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, textTittleBannerTop);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, textDescriptionBannerTop);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            air.com.musclemotion.view.custom.PlansTypeSelectorView.setPlanChangeListener(this.plansTypeSelectorView, planChangeListener);
        }
        // Passes the plans, or null when pricingModel is null, together with the default plan,
        // through PlansTypeSelectorView's static setter.
        if ((dirtyFlags & 0x3080L) != 0) {
            air.com.musclemotion.view.custom.PlansTypeSelectorView.setPricingPlansModel(this.plansTypeSelectorView, pricingModelPlans, defaultPricingModel);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.robotoTextView3, textDescriptionBannerBottom);
        }
    }

    /**
     * Reads the listener and tariff variables once into locals, so a setter running during the
     * click cannot change them between the null checks and the calls.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId , final android.view.View callbackArg_0) {
        // localize variables for thread safety
        // planChangeListener
        air.com.musclemotion.view.custom.PlansTypeSelectorView.PlanTypeChangeListener planChangeListener = mPlanChangeListener;
        // tariffListItem
        androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.TariffListItemModel> tariffListItem = mTariffListItem;
        // bannerChangeListener
        air.com.musclemotion.view.custom.PlansTypeSelectorView.BannerGetTheAppChangeListener bannerChangeListener = mBannerChangeListener;

        // Source 1 is the sign-in button. The payment call needs the listener, the field and its
        // current value all non-null; otherwise the click does nothing.
        if (sourceId == 1) {
            // planChangeListener != null && tariffListItem != null
            if (planChangeListener != null && tariffListItem != null) {
                // The value is read at click time, so the URL comes from the tariff currently in
                // the field, not from the last binding pass.
                TariffListItemModel tariffListItemGet = tariffListItem.get();
                if (tariffListItemGet != null) {
                    // planChangeListener.doPaymentSelected(tariffListItem.get().android_payment_url)
                    planChangeListener.doPaymentSelected(tariffListItemGet.android_payment_url);
                }
            }
        }
        else if (sourceId == 2) {
            // Source 2 is the get-the-app button. Any other source id is ignored.
            if (bannerChangeListener != null) {
                // bannerChangeListener.doClickGetTheApp
                bannerChangeListener.doClickGetTheApp();
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
