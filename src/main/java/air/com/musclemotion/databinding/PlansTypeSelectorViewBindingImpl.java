/*
 * Drives a plan-type selector with a header showing the current plan's title and description, an
 * arrow, and three item views for monthly, yearly and three-year plans. Two variables, a
 * PricingPlansModel and a PlansTypeSelectorView, and two observables on the selector, expanded and
 * currentSelectedPlan, set bits in mDirtyFlags. executeBindings takes and clears those bits and
 * updates only the views the set bits affect. Item selections come back through OnSelectListener
 * callbacks with source ids 2 to 4 and call selectorView.planSelected with the matching plan and
 * PlanType, while a header click calls onCurrentPlanTypeClicked. An item counts as selected by
 * reference equality between currentSelectedPlan and the model's plan objects.
 */
package air.com.musclemotion.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PlansTypeSelectorViewBindingImpl extends PlansTypeSelectorViewBinding implements air.com.musclemotion.generated.callback.OnSelectListener.Listener, air.com.musclemotion.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final air.com.musclemotion.view.custom.PlansTypeItemView.OnSelectListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final air.com.musclemotion.view.custom.PlansTypeItemView.OnSelectListener mCallback5;
    @Nullable
    private final air.com.musclemotion.view.custom.PlansTypeItemView.OnSelectListener mCallback3;

    public PlansTypeSelectorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 8 views: 0 is the root, 1 the description, 2 the title, 3 the arrow,
        // 4 the header click view, 5 monthly, 6 yearly and 7 three-year. The super call below
        // picks them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlansTypeSelectorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for selectorView.expanded and 1 for
        // selectorView.currentSelectedPlan.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (air.com.musclemotion.view.custom.PlansTypeItemView) bindings[5]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[1]
            , (air.com.musclemotion.view.custom.RobotoTextView) bindings[2]
            , (air.com.musclemotion.view.custom.PlansTypeItemView) bindings[7]
            , (air.com.musclemotion.view.custom.PlansTypeItemView) bindings[6]
            );
        this.arrow.setTag(null);
        this.currentPlanTypeClickView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthlyPlansTypeView.setTag(null);
        this.selectedTypeDescriptionView.setTag(null);
        this.selectedTyprTitleView.setTag(null);
        this.threeYearsPlansTypeView.setTag(null);
        this.yearlyPlansTypeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new air.com.musclemotion.generated.callback.OnSelectListener(this, 3);
        // The source ids route callbacks: 1 is the header click, 2 is monthly (mCallback3), 3 is
        // yearly (mCallback4) and 4 is three-year (mCallback5). They must match the cases in the
        // _internalCallback methods below.
        mCallback2 = new air.com.musclemotion.generated.callback.OnClickListener(this, 1);
        mCallback5 = new air.com.musclemotion.generated.callback.OnSelectListener(this, 4);
        mCallback3 = new air.com.musclemotion.generated.callback.OnSelectListener(this, 2);
        // Runs after all fields and listeners are assigned, because the rebind it schedules uses
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask in executeBindings (0x1e, 0x1f, 0x19, 0x14,
                // 0x1a and 0x10) contains it. A full invalidate therefore rebinds everything and
                // also installs the listeners.
                mDirtyFlags = 0x10L;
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
        // 15 is the pricingPlansModel variable and 17 is selectorView. Any other id returns false.
        if (15 == variableId) {
            setPricingPlansModel((air.com.musclemotion.entities.pricing.PricingPlansModel) variable);
        }
        else if (17 == variableId) {
            setSelectorView((air.com.musclemotion.view.custom.PlansTypeSelectorView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPricingPlansModel(@Nullable air.com.musclemotion.entities.pricing.PricingPlansModel Value) {
        this.mPricingPlansModel = Value;
        synchronized(this) {
            // Bit 0x4 falls under masks 0x1e and 0x14. A new model refreshes the item titles, the
            // arrow and the selected markers, which compare against the model's plans, but not the
            // header texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSelectorView(@Nullable air.com.musclemotion.view.custom.PlansTypeSelectorView Value) {
        this.mSelectorView = Value;
        synchronized(this) {
            // Bit 0x8 falls under masks 0x19, 0x1e and 0x1a. A new selector rereads both
            // observables and refreshes visibility, the selected markers and the header texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means a dirty bit
        // was set.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectorViewExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSelectorViewCurrentSelectedPlan((androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.PricingPlanModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectorViewExpanded(androidx.databinding.ObservableBoolean SelectorViewExpanded, int fieldId) {
        // Field id 0 means the whole observable changed. Bit 0x1 is covered only by 0x19 and 0x1f,
        // so expanding or collapsing affects only item visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectorViewCurrentSelectedPlan(androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.PricingPlanModel> SelectorViewCurrentSelectedPlan, int fieldId) {
        // Bit 0x2 is covered by 0x1e and 0x1a, so a new selection updates the selected markers and
        // the header title and description.
        if (fieldId == 0) {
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
            // Copies and clears the flags under the lock, so a change made during binding sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectorViewCurrentSelectedPlanPricingPlansModelThreeYear = false;
        boolean selectorViewCurrentSelectedPlanPricingPlansModelYear = false;
        java.lang.String pricingPlansModelThreeYearDescription = null;
        boolean selectorViewCurrentSelectedPlanPricingPlansModelMonth = false;
        air.com.musclemotion.entities.pricing.PricingPlanModel selectorViewCurrentSelectedPlanGet = null;
        java.lang.String pricingPlansModelYearDescription = null;
        java.lang.String pricingPlansModelYearTitle = null;
        air.com.musclemotion.entities.pricing.PricingPlanModel pricingPlansModelThreeYear = null;
        boolean pricingPlansModelOnetimeJavaLangObjectNull = false;
        int pricingPlansModelOnetimeGoneSelectorViewIsOnetimePlan = 0;
        air.com.musclemotion.entities.pricing.PricingPlanModel pricingPlansModelMonth = null;
        java.lang.String selectorViewCurrentSelectedPlanGetTitle = null;
        int selectorViewExpandedSelectorViewVisibleSelectorViewGone = 0;
        boolean selectorViewExpandedGet = false;
        java.lang.String pricingPlansModelThreeYearTitle = null;
        air.com.musclemotion.entities.pricing.PricingPlanModel pricingPlansModelYear = null;
        java.lang.String pricingPlansModelMonthDescription = null;
        java.lang.String selectorViewCurrentSelectedPlanGetDescription = null;
        java.lang.String pricingPlansModelMonthTitle = null;
        air.com.musclemotion.view.custom.PlansTypeSelectorView selectorView = mSelectorView;
        air.com.musclemotion.entities.pricing.PricingPlansModel pricingPlansModel = mPricingPlansModel;
        androidx.databinding.ObservableBoolean selectorViewExpanded = null;
        androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.PricingPlanModel> selectorViewCurrentSelectedPlan = null;

        // The model's plan references are read whenever the selected markers or the titles might
        // change, since both need them. With a null model, all three stay null.
        if ((dirtyFlags & 0x1eL) != 0) {


                if (pricingPlansModel != null) {
                    // read pricingPlansModel.year
                    pricingPlansModelYear = pricingPlansModel.year;
                    // read pricingPlansModel.month
                    pricingPlansModelMonth = pricingPlansModel.month;
                    // read pricingPlansModel.threeYear
                    pricingPlansModelThreeYear = pricingPlansModel.threeYear;
                }


                // 0x14 is model (0x4) plus invalidate (0x10). Titles and descriptions are read
                // only for plans that are not null and otherwise stay null.
                if((dirtyFlags & 0x14L) != 0) {
                        if (pricingPlansModelYear != null) {
                            // read pricingPlansModel.year.description
                            pricingPlansModelYearDescription = pricingPlansModelYear.description;
                            // read pricingPlansModel.year.title
                            pricingPlansModelYearTitle = pricingPlansModelYear.title;
                        }
                        if (pricingPlansModelMonth != null) {
                            // read pricingPlansModel.month.description
                            pricingPlansModelMonthDescription = pricingPlansModelMonth.description;
                            // read pricingPlansModel.month.title
                            pricingPlansModelMonthTitle = pricingPlansModelMonth.title;
                        }
                        if (pricingPlansModelThreeYear != null) {
                            // read pricingPlansModel.threeYear.description
                            pricingPlansModelThreeYearDescription = pricingPlansModelThreeYear.description;
                            // read pricingPlansModel.threeYear.title
                            pricingPlansModelThreeYearTitle = pricingPlansModelThreeYear.title;
                        }
                }
                // The arrow is VISIBLE only when the model or its onetime plan is null. For
                // example, a model with a onetime plan hides the arrow with GONE.
                if((dirtyFlags & 0x14L) != 0) {

                        // read pricingPlansModel.onetime == null
                        pricingPlansModelOnetimeJavaLangObjectNull = ((pricingPlansModel != null) ? pricingPlansModel.onetime : null) == null;
                        // Bit 0x100 for a null onetime plan or 0x80 otherwise is recorded only on
                        // the local copy of the flags.
                        if((dirtyFlags & 0x14L) != 0) {
                            if(pricingPlansModelOnetimeJavaLangObjectNull) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        // read pricingPlansModel.onetime == null ? View.VISIBLE : View.GONE
                        pricingPlansModelOnetimeGoneSelectorViewIsOnetimePlan = pricingPlansModelOnetimeJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // 0x1f covers any change that touches the selector's observables.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {


                        if (selectorView != null) {
                            // read selectorView.expanded
                            selectorViewExpanded = selectorView.expanded;
                        }
                        // Moves listener slot 0 onto the current expanded observable, or empties
                        // it when selectorView is null.
                        updateRegistration(0, selectorViewExpanded);


                        // A missing selector or observable reads as collapsed, which hides the
                        // three items.
                        if (selectorViewExpanded != null) {
                            // read selectorView.expanded.get()
                            selectorViewExpandedGet = selectorViewExpanded.get();
                        }
                    // Bit 0x40 records the expanded branch and 0x20 the collapsed one, on the
                    // local copy only.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(selectorViewExpandedGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read selectorView.expanded.get() ? View.VISIBLE : View.GONE
                        selectorViewExpandedSelectorViewVisibleSelectorViewGone = selectorViewExpandedGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                        if (selectorView != null) {
                            // read selectorView.currentSelectedPlan
                            selectorViewCurrentSelectedPlan = selectorView.currentSelectedPlan;
                        }
                        // Moves listener slot 1 onto the current selection observable, or empties
                        // it when selectorView is null.
                        updateRegistration(1, selectorViewCurrentSelectedPlan);


                        // The three comparisons below use ==, so an item is marked selected only
                        // when the selection holds the very object stored in the model. If the
                        // selection is null and a model plan is also null, that comparison is
                        // true.
                        if (selectorViewCurrentSelectedPlan != null) {
                            // read selectorView.currentSelectedPlan.get()
                            selectorViewCurrentSelectedPlanGet = selectorViewCurrentSelectedPlan.get();
                        }


                        // read selectorView.currentSelectedPlan.get() == pricingPlansModel.threeYear
                        selectorViewCurrentSelectedPlanPricingPlansModelThreeYear = selectorViewCurrentSelectedPlanGet == pricingPlansModelThreeYear;
                        // read selectorView.currentSelectedPlan.get() == pricingPlansModel.year
                        selectorViewCurrentSelectedPlanPricingPlansModelYear = selectorViewCurrentSelectedPlanGet == pricingPlansModelYear;
                        // read selectorView.currentSelectedPlan.get() == pricingPlansModel.month
                        selectorViewCurrentSelectedPlanPricingPlansModelMonth = selectorViewCurrentSelectedPlanGet == pricingPlansModelMonth;
                    // 0x1a is selection (0x2), selector (0x8) and invalidate (0x10). A null
                    // selection leaves both header texts null.
                    if ((dirtyFlags & 0x1aL) != 0) {

                        if (selectorViewCurrentSelectedPlanGet != null) {
                            // read selectorView.currentSelectedPlan.get().title
                            selectorViewCurrentSelectedPlanGetTitle = selectorViewCurrentSelectedPlanGet.title;
                            // read selectorView.currentSelectedPlan.get().description
                            selectorViewCurrentSelectedPlanGetDescription = selectorViewCurrentSelectedPlanGet.description;
                        }
                    }
                }
        }
        // All three items share one visibility: VISIBLE while expanded, GONE otherwise.
        if ((dirtyFlags & 0x19L) != 0) {

            this.monthlyPlansTypeView.setVisibility(selectorViewExpandedSelectorViewVisibleSelectorViewGone);
            this.threeYearsPlansTypeView.setVisibility(selectorViewExpandedSelectorViewVisibleSelectorViewGone);
            this.yearlyPlansTypeView.setVisibility(selectorViewExpandedSelectorViewVisibleSelectorViewGone);
        }
        // Each item gets its own equality result against the current selection.
        if ((dirtyFlags & 0x1eL) != 0) {

            air.com.musclemotion.view.custom.PlansTypeItemView.setViewSelected(this.monthlyPlansTypeView, selectorViewCurrentSelectedPlanPricingPlansModelMonth);
            air.com.musclemotion.view.custom.PlansTypeItemView.setViewSelected(this.threeYearsPlansTypeView, selectorViewCurrentSelectedPlanPricingPlansModelThreeYear);
            air.com.musclemotion.view.custom.PlansTypeItemView.setViewSelected(this.yearlyPlansTypeView, selectorViewCurrentSelectedPlanPricingPlansModelYear);
        }
        // The arrow and the three item titles depend only on the model, so they update under mask
        // 0x14.
        if ((dirtyFlags & 0x14L) != 0) {

            this.arrow.setVisibility(pricingPlansModelOnetimeGoneSelectorViewIsOnetimePlan);
            air.com.musclemotion.view.custom.PlansTypeItemView.setPlanTitle(this.monthlyPlansTypeView, pricingPlansModelMonthTitle, pricingPlansModelMonthDescription);
            air.com.musclemotion.view.custom.PlansTypeItemView.setPlanTitle(this.threeYearsPlansTypeView, pricingPlansModelThreeYearTitle, pricingPlansModelThreeYearDescription);
            air.com.musclemotion.view.custom.PlansTypeItemView.setPlanTitle(this.yearlyPlansTypeView, pricingPlansModelYearTitle, pricingPlansModelYearDescription);
        }
        // The header always mirrors the currently selected plan's title and description.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedTypeDescriptionView, selectorViewCurrentSelectedPlanGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedTyprTitleView, selectorViewCurrentSelectedPlanGetTitle);
        }
        // All four listeners are final, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.currentPlanTypeClickView.setOnClickListener(mCallback2);
            air.com.musclemotion.view.custom.PlansTypeItemView.setOnSelectListener(this.monthlyPlansTypeView, mCallback3);
            air.com.musclemotion.view.custom.PlansTypeItemView.setOnSelectListener(this.threeYearsPlansTypeView, mCallback5);
            air.com.musclemotion.view.custom.PlansTypeItemView.setOnSelectListener(this.yearlyPlansTypeView, mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackItemSelectChanged(int sourceId) {
        // Each case reads both variables into locals once, so a concurrent setter cannot null them
        // between the check and the call.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                air.com.musclemotion.entities.pricing.PricingPlansModel pricingPlansModel = mPricingPlansModel;
                air.com.musclemotion.view.custom.PlansTypeSelectorView selectorView = mSelectorView;
                // The selection is ignored unless both the selector and the model are bound. The
                // plan passed to planSelected may itself be null.
                if (selectorView != null && pricingPlansModel != null) {
                    selectorView.planSelected(pricingPlansModel.month, air.com.musclemotion.entities.PlanType.MONTHLY);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                air.com.musclemotion.entities.pricing.PricingPlansModel pricingPlansModel = mPricingPlansModel;
                air.com.musclemotion.view.custom.PlansTypeSelectorView selectorView = mSelectorView;
                if (selectorView != null && pricingPlansModel != null) {
                    selectorView.planSelected(pricingPlansModel.year, air.com.musclemotion.entities.PlanType.YEARLY);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                air.com.musclemotion.entities.pricing.PricingPlansModel pricingPlansModel = mPricingPlansModel;
                air.com.musclemotion.view.custom.PlansTypeSelectorView selectorView = mSelectorView;
                if (selectorView != null && pricingPlansModel != null) {
                    selectorView.planSelected(pricingPlansModel.threeYear, air.com.musclemotion.entities.PlanType.THREE_YEARS);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selectorView
        air.com.musclemotion.view.custom.PlansTypeSelectorView selectorView = mSelectorView;
        // selectorView != null
        boolean selectorViewJavaLangObjectNull = false;



        // With no selector bound, the header click does nothing.
        selectorViewJavaLangObjectNull = (selectorView) != (null);
        if (selectorViewJavaLangObjectNull) {


            selectorView.onCurrentPlanTypeClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectorView.expanded
        flag 1 (0x2L): selectorView.currentSelectedPlan
        flag 2 (0x4L): pricingPlansModel
        flag 3 (0x8L): selectorView
        flag 4 (0x10L): null
        flag 5 (0x20L): selectorView.expanded.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): selectorView.expanded.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): pricingPlansModel.onetime == null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): pricingPlansModel.onetime == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
