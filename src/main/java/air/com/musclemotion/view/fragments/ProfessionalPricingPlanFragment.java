/*
 * Lets the user switch between the professional pro and business plans on a pricing screen. It
 * reads pricing data from the host activity, which must implement IPricingPlansVA. Taps on the two
 * plan buttons are logged and forwarded to a ProfessionalPricingPlanPresenter. The view interface
 * methods selectProPlan and selectBusinessPlan move a two-page ViewPager2 and update the buttons'
 * selection. Queries for the selected plan and paid status are delegated to the
 * ProfessionalPlansAdapter for the page currently shown.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.databinding.ProfessionalPricingPlanFragmentBinding;
import air.com.musclemotion.entities.PlanType;
import air.com.musclemotion.entities.pricing.GeneralInfoModel;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IProfessionalPricingPlanPA;
import air.com.musclemotion.interfaces.view.IBaseStrengthPricingPlanVA;
import air.com.musclemotion.interfaces.view.IPricingPlansVA;
import air.com.musclemotion.interfaces.view.IProfessionalPricingPlanVA;
import air.com.musclemotion.presenter.ProfessionalPricingPlanPresenter;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.adapters.ProfessionalPlansAdapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public class ProfessionalPricingPlanFragment extends BaseFragment implements IProfessionalPricingPlanVA,
                                                                             IBaseStrengthPricingPlanVA {

    /**
     * Arguments key carrying the switch-to-business flag from prepareFragment to createPresenter.
     */
    private static final String SWITCH_TO_BUSINESS_KEY = "switch_to_business_key";

    public static ProfessionalPricingPlanFragment prepareFragment(boolean switchToBusiness) {
        ProfessionalPricingPlanFragment fragment = new ProfessionalPricingPlanFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean(SWITCH_TO_BUSINESS_KEY, switchToBusiness);
        fragment.setArguments(bundle);
        return fragment;
    }

    public IPricingPlansVA pricingPlansView;

    private ProfessionalPricingPlanFragmentBinding binding;

    @Override
    public final int getLayoutResId() {
        return R.layout.professional_pricing_plan_fragment;
    }

    @Override
    public String getTagName() {
        return "ProfessionalPricingPlanFragment";
    }

    @Override
    public final IBasePA.VA createPresenter() {
        // Defaults to false when the fragment was created without arguments, for example directly
        // rather than through prepareFragment.
        boolean isSwitchToBusiness = false;
        if (getArguments() != null) {
            isSwitchToBusiness = getArguments().getBoolean(SWITCH_TO_BUSINESS_KEY, false);
        }
        return new ProfessionalPricingPlanPresenter(this, isSwitchToBusiness);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached at attach time because onViewCreated reads the pricing model from it; a host
        // activity that does not implement IPricingPlansVA throws ClassCastException here.
        pricingPlansView = (IPricingPlansVA) getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returns early when the layout has no binding, leaving the buttons and pager unset.
        binding = DataBindingUtil.bind(view);
        if (binding == null) {
            return;
        }

        binding.setClickListener(this);

        // The general info and pro-vs-business models are bound only when the activity already has
        // pricing data; otherwise those bindings stay empty.
        if (pricingPlansView.getPricingModel() != null) {
            GeneralInfoModel info = pricingPlansView.getPricingModel().general;
            binding.setModel(info);
            binding.setProVsBusinessModel(pricingPlansView.getPricingModel().pro_vs_business);
        }

        binding.proBtn.setOnPlanSelectListener(() -> proPlanClicked());

        binding.businessBtn.setOnPlanSelectListener(() -> businessPlanClicked());

        // Swipes are disabled, so the page changes only through selectProPlan and
        // selectBusinessPlan, which keeps the pager and button highlights in step.
        binding.professionalViewPager.setUserInputEnabled(false);
        binding.professionalViewPager.setOffscreenPageLimit(2);
        if (getActivity() != null) {
            // The adapter is set only while attached to an activity. The getters below fall back
            // to defaults when it is missing.
            binding.professionalViewPager.setAdapter(new ProfessionalPlansAdapter(getActivity()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not once, so the presenter's onViewCreated is called again each
        // time the screen returns to the foreground.
        initSwitch();
    }

    private void initSwitch() {
        if (getPresenter() != null) {
            ((IProfessionalPricingPlanPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public void selectBusinessPlan() {
        // Page index 1 is the business page and 0 the pro page. The same indices are passed to the
        // adapter when reading the current plan.
        binding.professionalViewPager.setCurrentItem(1, true);
        binding.proBtn.changeSelection(false);
        binding.businessBtn.changeSelection(true);
    }

    @Override
    public void selectProPlan() {
        binding.professionalViewPager.setCurrentItem(0, true);
        binding.businessBtn.changeSelection(false);
        binding.proBtn.changeSelection(true);
    }

    @Override
    @NonNull
    public String getSelectedPaidStatus() {
        ProfessionalPlansAdapter adapter = (ProfessionalPlansAdapter) binding.professionalViewPager.getAdapter();
        // The current pager position picks the answer from the adapter; "pro" is used when no
        // adapter is set.
        return adapter != null ? adapter.getSelectedPaidStatus(binding.professionalViewPager.getCurrentItem()) : "pro";
    }

    @Override
    @NonNull
    public PlanType getSelectedPlanType() {
        ProfessionalPlansAdapter adapter = (ProfessionalPlansAdapter) binding.professionalViewPager.getAdapter();
        // Falls back to MONTHLY when no adapter is set, matching the fallback in
        // getSelectedPaidStatus.
        return adapter != null ? adapter.getSelectedPlanType(binding.professionalViewPager.getCurrentItem()) : PlanType.MONTHLY;
    }

    @Override
    public void logDefaultSelectedPlanType() {
        ProfessionalPlansAdapter adapter = (ProfessionalPlansAdapter) binding.professionalViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.logDefaultSelectedPlanType(binding.professionalViewPager.getCurrentItem());
    }

    @Override
    public void onContactUsSelected() {
        if (getActivity() == null) {
            return;
        }

        try {
            // An empty body is passed, so only the support address and the pricing-inquiry subject
            // are pre-filled.
            AppUtils.showEmailApplication(getActivity(), getString(R.string.support_email),
                    getString(R.string.pricing_inquiry), "");
        } catch (ActivityNotFoundException ex) {
            //if user does not have any email applications, prompt will be displayed
            WorkoutDialogBuilder.showContactUsDialog(getActivity());
        }

    }

    private void proPlanClicked() {
        if (getPresenter() != null) {
            // The click is logged only when a presenter exists, so the analytics events match the
            // selections actually forwarded.
            AppAnalyticsEvents.BIEvents.pricingPro_click();
            ((IProfessionalPricingPlanPA.VA) getPresenter()).proPlanSelected();
        }
    }

    private void businessPlanClicked() {
        if (getPresenter() != null) {
            AppAnalyticsEvents.BIEvents.pricingBusiness_click();
            ((IProfessionalPricingPlanPA.VA) getPresenter()).businessPlanSelected();
        }
    }
}
