/*
 * Drives the shared pricing page for each plan fragment, with data taken from the host activity's
 * PricingModel. Once the view exists it is bound with data binding, and two observable fields, the
 * current tariff and the billed-info line, are kept. The plan selector's listener updates those
 * fields whenever the plan type changes. Subclasses supply the feature adapter, the feature list,
 * the tariff for each plan type and the payment launch. With no model, an error dialog is shown
 * and the activity finishes when it is dismissed. A year free-trial flag, read once per instance,
 * changes the subtitle and button text.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.GoogleBilling;
import air.com.musclemotion.R;
import air.com.musclemotion.databinding.BasePricingPlanFragmentBinding;
import air.com.musclemotion.entities.PlanType;
import air.com.musclemotion.entities.pricing.FeatureModel;
import air.com.musclemotion.entities.pricing.PricingModel;
import air.com.musclemotion.entities.pricing.PricingPlanModel;
import air.com.musclemotion.entities.pricing.TariffListItemModel;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IBasePricingPlanActivityVA;
import air.com.musclemotion.interfaces.view.IBasePricingPlanVA;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.view.adapters.BasePricingFeaturesAdapter;
import air.com.musclemotion.view.custom.PlansTypeSelectorView;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePricingPlanFragment<VA extends IBasePricingPlanActivityVA>
        extends BaseFragment<IBasePA.VA> implements IBasePricingPlanVA {
    @SuppressWarnings("WeakerAccess")
    public BasePricingPlanFragmentBinding binding;
    public PlanType planType;
    private BasePricingFeaturesAdapter adapter;
    private ObservableField<TariffListItemModel> tariffListItemModel;
    private ObservableField<String> billedInfo;
    private TextView freeTrialSubtitle;
    @SuppressWarnings("WeakerAccess")
    public VA pricingActivity;
    /**
     * Read once when the fragment object is constructed, so later changes to the billing setting
     * have no effect on this instance.
     */
    private boolean isYearFreeTrialEnabled = GoogleBilling.isYearTrialIsEnabled();

    public abstract BasePricingFeaturesAdapter createAdapter();

    @NonNull
    public abstract List<FeatureModel> getFeatures();

    @Nullable
    public abstract TariffListItemModel getTariffListItem();

    public abstract void launchPayment(String type);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement the activity interface, or this cast throws as soon as
        // the fragment attaches.
        pricingActivity = (VA) context;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.base_pricing_plan_fragment;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        // Returning null leaves getPresenter null, so the base class forwards no lifecycle calls
        // for pricing fragments.
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // planType must be set before binding, because getTariffListItem, getCurrentBilledInfo and
        // getDefaultPricingPlanModel all switch on it.
        planType = getDefaultPlanType();
        PricingModel pricingModel = pricingActivity.getPricingModel();

        if (pricingModel == null) {
            if (getActivity() != null) {
                pricingActivity.setToolbarTitle(getString(R.string.pricing_plans));
                String message = getActivity().getString(R.string.subscription_buying_error_message);
                AppModernDialogBuilder.showErrorDialogWithMessageAndCallback(
                        getActivity(),
                        message,
                        this::finishActivity);
            }
            // An early return leaves binding and the observable fields null, so nothing below,
            // including the plan listener, is wired.
            return;
        }
        pricingActivity.setToolbarTitle(pricingModel.general.page_title);
        binding = DataBindingUtil.bind(view);
        // bind gives null when the view is not a data-binding layout.
        if (binding == null) {
            return;
        }
        binding.setPricingModel(pricingModel);
        binding.setDefaultPricingModel(getDefaultPricingPlanModel(pricingModel));
        // The tariff of the plan type shown; the buy button pays through its URL.
        tariffListItemModel = new ObservableField<>(getTariffListItem());
        binding.setTariffListItem(tariffListItemModel);

        // getCurrentBilledInfo reads the model back through binding, so setPricingModel must come
        // first.
        billedInfo = new ObservableField<>(getCurrentBilledInfo());
        binding.setBilledInfo(billedInfo);
        binding.setPlanChangeListener(planTypeChangeListener);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Change animations are turned off so icon updates rebind the rows without a cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        adapter = createAdapter();
        List<FeatureModel> list = getFeatures();
        // Plan-specific features come first and the common ones are appended into the same list
        // that getFeatures returned.
        list.addAll(prepareCommonFeatures());
        adapter.setItems(list);
        updateEnabledIcon();
        binding.recyclerView.setAdapter(adapter);
        binding.signInButton.setText(pricingModel.general.purchase_button_title);
        freeTrialSubtitle = view.findViewById(R.id.freeTrialSubtitle);
        configFreeTrial(pricingModel);
    }

    private void configFreeTrial(PricingModel model) {
        if (isYearFreeTrialEnabled) {
            // The price is cut to whole units before it replaces the price placeholder; for
            // example 59.99 gives "59". With no tariff the placeholder becomes empty.
            String priceParameter = getTariffListItem() != null ? String.valueOf((long) getTariffListItem().price) : "";
            String subtitle = model.plans.year.freetrial_subtitle.replace("<price>",
                    priceParameter);

            freeTrialSubtitle.setText(subtitle);
            binding.plansTypeSelectorView.setFreeTrialEnabled(true);
            binding.plansTypeSelectorView.setUpperTitleText(model.plans.year.mid_upper_title);
            binding.plansTypeSelectorView.setMidTitleText(model.plans.year.mid_upper_title);
            // Applies the free-trial texts for the plan type shown first.
            updateFreeTrial(planType);
        }
    }

    /**
     * Unmatched plan types fall back to the monthly subtitle.
     */
    private String getCurrentBilledInfo() {
        switch (planType) {
            case YEARLY:
                return binding.getPricingModel().plans.year.subtitle;
            case MONTHLY:
                return binding.getPricingModel().plans.month.subtitle;
            case ONETIME:
                return binding.getPricingModel().plans.onetime.subtitle;
            case THREE_YEARS:
                return binding.getPricingModel().plans.threeYear.subtitle;
        }
        return binding.getPricingModel().plans.month.subtitle;
    }

    /**
     * The default branch gives the yearly plan.
     */
    private PricingPlanModel getDefaultPricingPlanModel(PricingModel model) {
        switch (planType) {
            case YEARLY:
                return model.plans.year;
            case MONTHLY:
                return model.plans.month;
            case ONETIME:
                return model.plans.onetime;
            case THREE_YEARS:
                return model.plans.threeYear;
            default:
                return model.plans.year;
        }
    }

    private String getUrlPayment() {
        TariffListItemModel item = tariffListItemModel.get();
        if (item != null) {
            String pagePayment = item.android_payment_webview_page;
            if (!TextUtils.isEmpty(pagePayment)) {
                return pagePayment;
            } else {
                return item.android_payment_url;
            }
        }
        return null;
    }

    /**
     * Returns an empty list when the model or its feature section is missing.
     */
    private List<FeatureModel> prepareCommonFeatures() {
        List<FeatureModel> list = new ArrayList<>();
        PricingModel pricingModel = binding.getPricingModel();
        if (pricingModel != null && pricingModel.features != null) {
            for (String title : pricingModel.features.common) {
                list.add(FeatureModel.createCommonFeatureModel(title));
            }
        }
        return list;
    }

    abstract String getPlanTitle();

    public PlanType getDefaultPlanType() {
        return PlanType.YEARLY;
    }

    private void updateEnabledIcon() {
        // The icon is enabled for every plan type except MONTHLY.
        adapter.notifyEnabledIcon(planType != PlanType.MONTHLY);
    }

    private final PlansTypeSelectorView.PlanTypeChangeListener planTypeChangeListener = new PlansTypeSelectorView.PlanTypeChangeListener() {

        @Override
        public void planTypeChanged(PlanType type) {
            // planType is updated first, since the tariff, billed info, icon, analytics and
            // free-trial steps that follow all read it.
            planType = type;
            tariffListItemModel.set(getTariffListItem());
            billedInfo.set(getCurrentBilledInfo());
            updateEnabledIcon();
            logPlanClick();
            updateFreeTrial(type);
        }

        @Override
        public void doPaymentSelected(String url) {
            launchPayment(url);
        }
    };

    /**
     * Does nothing unless the year free trial is enabled. YEARLY shows the trial subtitle, the
     * upper title and the trial button text; any other plan hides both and restores the purchase
     * button text.
     */
    private void updateFreeTrial(PlanType type) {
        if (isYearFreeTrialEnabled) {
            if (type.equals(PlanType.YEARLY)) {
                String priceParameter = getTariffListItem() != null ? String.valueOf((long) getTariffListItem().price) : "";
                String subtitle = binding.getPricingModel().plans.year.freetrial_subtitle.replace("<price>",
                        priceParameter);
                freeTrialSubtitle.setText(subtitle);
                freeTrialSubtitle.setVisibility(View.VISIBLE);
                binding.plansTypeSelectorView.setUpperTitleVisibility(true);
                binding.signInButton.setText(binding.getPricingModel().general.free_trial_button_title);
            } else {
                freeTrialSubtitle.setVisibility(View.GONE);
                binding.plansTypeSelectorView.setUpperTitleVisibility(false);
                binding.signInButton.setText(binding.getPricingModel().general.purchase_button_title);
            }
        }
    }

    /**
     * Gives an empty string when there is no current tariff or it has no token.
     */
    public final String getAdjustEventToken() {
        TariffListItemModel model = tariffListItemModel.get();
        if (model != null) {
            String token = model.adjust_event_token;
            if (token != null) {
                return token;
            }
        }
        return "";
    }

    /**
     * YEARLY logs the yearly event, THREE_YEARS and ONETIME log nothing, and MONTHLY or any other
     * type logs the monthly event.
     */
    public final void logPlanClick() {
        switch (planType) {
            case THREE_YEARS:
            case ONETIME:
                break;
            case YEARLY:
                AppAnalyticsEvents.BIEvents.pricingYearly_click();
                break;
            default:
                AppAnalyticsEvents.BIEvents.pricingMonthly_click();
                break;
        }
    }

    /**
     * The dialog's Boolean result is ignored; dismissing always finishes the host activity.
     */
    private void finishActivity(Boolean aBoolean) {
        getActivity().finish();
    }
}
