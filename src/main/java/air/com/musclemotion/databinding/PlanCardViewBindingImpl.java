/*
 * Binds a PlanCardView's observable plan and selection state to a card made of a LinearLayout root
 * and three RobotoTextViews showing title, subtitle and a client-count line. setView and the
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, reads only the values the set bits cover, then pushes texts, text colors,
 * bold style and the root background to the views. Selection switches all three text colors
 * between colorPrimary and white and swaps the root background drawable. A click on the root goes
 * through mCallback1 to the bound view's onSelectClicked.
 */
package air.com.musclemotion.databinding;

import air.com.musclemotion.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import app.util.AppHelpers;

public class PlanCardViewBindingImpl extends PlanCardViewBinding implements air.com.musclemotion.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are passed as null to mapBindings, so the layout brings in no included layouts
     * and no extra views found only by id.
     */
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * The fields mboundView1, mboundView2 and mboundView3 receive the plan title, the subtitle and
     * the combined client-count text respectively in executeBindings.
     */
    @NonNull
    private final air.com.musclemotion.view.custom.RobotoTextView mboundView1;
    @NonNull
    private final air.com.musclemotion.view.custom.RobotoTextView mboundView2;
    @NonNull
    private final air.com.musclemotion.view.custom.RobotoTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings collects the 4 bound views of root into an array in binding order: index 0 is
     * the root LinearLayout and indices 1 to 3 are the text views.
     */
    public PlanCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlanCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observable slots, 0 for view.plan and 1 for
        // view.isViewSelected, matching the ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's layout tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (air.com.musclemotion.view.custom.RobotoTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (air.com.musclemotion.view.custom.RobotoTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (air.com.musclemotion.view.custom.RobotoTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new air.com.musclemotion.generated.callback.OnClickListener(this, 1);
        // Runs last because the rebind it schedules reads every view field and mCallback1, which
        // must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask in executeBindings (0xf, 0xd, 0xe and 0x8)
                // contains it, so this single bit forces the texts, the styling and the click
                // listener to be bound again.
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
        // 23 is the id of the "view" variable. Any other id leaves this binding unchanged and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (23 == variableId) {
            setView((air.com.musclemotion.view.custom.PlanCardView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable air.com.musclemotion.view.custom.PlanCardView Value) {
        this.mView = Value;
        synchronized(this) {
            // Bit 0x4 falls under both 0xd and 0xe. Replacing the view therefore rereads both the
            // plan texts and the selection styling.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own view property, then schedules executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true means a dirty bit
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewPlan((androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.ProfessionalInnerPlan>) object, fieldId);
            case 1 :
                return onChangeViewIsViewSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPlan(androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.ProfessionalInnerPlan> ViewPlan, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableField.set
        // reports. Bit 0x1 is covered only by mask 0xd, so a new plan refreshes the texts but
        // leaves colors and background alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIsViewSelected(androidx.databinding.ObservableBoolean ViewIsViewSelected, int fieldId) {
        // Bit 0x2 is covered only by mask 0xe, so toggling the selection restyles the card without
        // recomputing any text.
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
            // Copies and clears the flags under the lock. A change that arrives while binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringConcatStringsAppHelpersClientsCountAppHelpersLeftToClientsCountStringValueOfPlanClientsCountAppHelpersRightToClientsCount = null;
        java.lang.String viewPlanRightToClientsCount = null;
        java.lang.String viewPlanClientsCount = null;
        java.lang.String viewPlanSubtitle = null;
        int colorFromResourceViewIsViewSelectedMboundView3ViewColorPrimaryColorFromResourceMboundView3ViewColorWhite = 0;
        boolean viewIsViewSelected1Get = false;
        android.graphics.drawable.Drawable viewIsViewSelectedViewDrawableViewViewPopupYellowViewDrawableViewViewPlansTypeSelectorViewBackground = null;
        int colorFromResourceViewIsViewSelectedMboundView1ViewColorPrimaryColorFromResourceMboundView1ViewColorWhite = 0;
        java.lang.String viewPlanLeftToClientsCount = null;
        int colorFromResourceViewIsViewSelectedMboundView2ViewColorPrimaryColorFromResourceMboundView2ViewColorWhite = 0;
        java.lang.String viewPlanTitle = null;
        air.com.musclemotion.view.custom.PlanCardView view = mView;
        androidx.databinding.ObservableBoolean viewIsViewSelected1 = null;
        androidx.databinding.ObservableField<air.com.musclemotion.entities.pricing.ProfessionalInnerPlan> viewPlan = null;
        air.com.musclemotion.entities.pricing.ProfessionalInnerPlan viewPlanGet = null;

        // 0xf covers all four real change bits: plan, selection, view and full invalidate.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is plan (0x1), view (0x4) and invalidate (0x8), which are the changes that
                // can alter any of the three texts.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (view != null) {
                            // read view.plan
                            viewPlan = view.plan;
                        }
                        // Moves listener slot 0 onto the current plan observable and drops any
                        // earlier one. When the view is null the slot is simply emptied.
                        updateRegistration(0, viewPlan);


                        if (viewPlan != null) {
                            // read view.plan.get()
                            viewPlanGet = viewPlan.get();
                        }


                        // If the plan value is null, all five strings stay null. The title and
                        // subtitle views then get null text, and the count line is still built
                        // from left part + " " + count + " " + right part through
                        // AppHelpers.concatStrings.
                        if (viewPlanGet != null) {
                            // read view.plan.get().subtitle
                            viewPlanSubtitle = viewPlanGet.subtitle;
                            // read view.plan.get().left_to_clients_count
                            viewPlanLeftToClientsCount = viewPlanGet.left_to_clients_count;
                            // read view.plan.get().title
                            viewPlanTitle = viewPlanGet.title;
                            // read view.plan.get().right_to_clients_count
                            viewPlanRightToClientsCount = viewPlanGet.right_to_clients_count;
                            // read view.plan.get().clients_count
                            viewPlanClientsCount = viewPlanGet.clients_count;
                        }


                        // read left_to_clients_count + " " + clients_count + " " + right_to_clients_count
                        stringConcatStringsAppHelpersClientsCountAppHelpersLeftToClientsCountStringValueOfPlanClientsCountAppHelpersRightToClientsCount = AppHelpers.concatStrings(AppHelpers.concatStrings(viewPlanLeftToClientsCount + " ", java.lang.String.valueOf(viewPlanClientsCount)) + " ", viewPlanRightToClientsCount);
                }
                // 0xe is selection (0x2), view (0x4) and invalidate (0x8), which are the changes
                // that can alter colors, bold style and background.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (view != null) {
                            // read view.isViewSelected
                            viewIsViewSelected1 = view.isViewSelected;
                        }
                        // Moves listener slot 1 onto the current isViewSelected observable, or
                        // empties it when the view is null.
                        updateRegistration(1, viewIsViewSelected1);


                        // With no view or no observable, the selection reads as false and the card
                        // is styled as unselected.
                        if (viewIsViewSelected1 != null) {
                            // read view.isViewSelected.get()
                            viewIsViewSelected1Get = viewIsViewSelected1.get();
                        }
                    // Records on the local copy which side of each selection ternary is used. Bits
                    // 0x20, 0x80, 0x200 and 0x800 mean selected, and bits 0x10, 0x40, 0x100 and
                    // 0x400 mean unselected.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewIsViewSelected1Get) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        if(viewIsViewSelected1Get) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read view.isViewSelected.get() ? @color/colorPrimary : @color/white
                        colorFromResourceViewIsViewSelectedMboundView1ViewColorPrimaryColorFromResourceMboundView1ViewColorWhite = viewIsViewSelected1Get ? getColorFromResource(mboundView1, R.color.colorPrimary) : getColorFromResource(mboundView1, R.color.white);
                        // read view.isViewSelected.get() ? @color/colorPrimary : @color/white
                        colorFromResourceViewIsViewSelectedMboundView2ViewColorPrimaryColorFromResourceMboundView2ViewColorWhite = viewIsViewSelected1Get ? getColorFromResource(mboundView2, R.color.colorPrimary) : getColorFromResource(mboundView2, R.color.white);
                        // read view.isViewSelected.get() ? @drawable/popup_yellow : @drawable/plans_type_selector_view_background
                        viewIsViewSelectedViewDrawableViewViewPopupYellowViewDrawableViewViewPlansTypeSelectorViewBackground = viewIsViewSelected1Get ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.popup_yellow) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.plans_type_selector_view_background);
                        // read view.isViewSelected.get() ? @color/colorPrimary : @color/white
                        colorFromResourceViewIsViewSelectedMboundView3ViewColorPrimaryColorFromResourceMboundView3ViewColorWhite = viewIsViewSelected1Get ? getColorFromResource(mboundView3, R.color.colorPrimary) : getColorFromResource(mboundView3, R.color.white);
                }
        }
        // When selected, the title and subtitle are bold, all three texts use colorPrimary and the
        // root uses popup_yellow. When unselected, the texts are white on
        // plans_type_selector_view_background.
        if ((dirtyFlags & 0xeL) != 0) {

            air.com.musclemotion.view.custom.PlanCardView.setBold(this.mboundView1, viewIsViewSelected1Get);
            air.com.musclemotion.view.custom.PlanCardView.setBold(this.mboundView2, viewIsViewSelected1Get);
            this.mboundView1.setTextColor(colorFromResourceViewIsViewSelectedMboundView1ViewColorPrimaryColorFromResourceMboundView1ViewColorWhite);
            this.mboundView2.setTextColor(colorFromResourceViewIsViewSelectedMboundView2ViewColorPrimaryColorFromResourceMboundView2ViewColorWhite);
            this.mboundView3.setTextColor(colorFromResourceViewIsViewSelectedMboundView3ViewColorPrimaryColorFromResourceMboundView3ViewColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewIsViewSelectedViewDrawableViewViewPopupYellowViewDrawableViewViewPlansTypeSelectorViewBackground);
        }
        // mCallback1 is final, so the click listener is attached only on a full invalidate and not
        // on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The texts are written only when the plan, the view or a full invalidate changed them,
        // using values read in the 0xd branch above.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewPlanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewPlanSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringConcatStringsAppHelpersClientsCountAppHelpersLeftToClientsCountStringValueOfPlanClientsCountAppHelpersRightToClientsCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        air.com.musclemotion.view.custom.PlanCardView view = mView;



        // mView is read once into a local, so a concurrent setView cannot null it between the
        // check and the call. With no view bound, the click does nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            // view.onSelectClicked()
            view.onSelectClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.plan
        flag 1 (0x2L): view.isViewSelected
        flag 2 (0x4L): view
        flag 3 (0x8L): null
        flags 4-11 (0x10L-0x800L): view.isViewSelected.get() ? selected : unselected resources
    flag mapping end*/
}
