/*
 * A plan-type picker whose collapsed header shows the currently selected pricing plan and can
 * expand to let the user choose another, bound through data binding to a PricingPlansModel. One
 * binding adapter sets the model and initial selection together, and a separate adapter installs
 * the change listener. planSelected is the path that collapses the list, stores the choice and
 * notifies the listener. A model with a onetime plan locks the picker: its arrow is hidden and
 * header taps don't expand it. The title setters look their views up by id on each call.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;
import air.com.musclemotion.databinding.PlansTypeSelectorViewBinding;
import air.com.musclemotion.entities.PlanType;
import air.com.musclemotion.entities.pricing.PricingPlanModel;
import air.com.musclemotion.entities.pricing.PricingPlansModel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class PlansTypeSelectorView extends FrameLayout {
    /**
     * Observable flag bound by the layout; toggled by header taps and cleared whenever a plan is
     * picked.
     */
    public ObservableBoolean expanded = new ObservableBoolean(false);
    public ObservableField<PricingPlanModel> currentSelectedPlan = new ObservableField<>();

    private PlansTypeSelectorViewBinding binding;

    private PlanTypeChangeListener planTypeChangeListener;


    public PlansTypeSelectorView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlansTypeSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlansTypeSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    public PlansTypeSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }

    private void initView() {
        binding = PlansTypeSelectorViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Gives layout expressions access to this view's observables and handler methods.
        binding.setSelectorView(this);
    }

    @BindingAdapter(value = "planChangeListener")
    public static void setPlanChangeListener(PlansTypeSelectorView view, PlanTypeChangeListener listener) {
        // Writes the field directly, so binding a new listener replaces the old one and binding
        // null clears it.
        view.planTypeChangeListener = listener;
    }

    @BindingAdapter(value = {"pricingPlansModel", "defaultPricingPlan"})
    public static void setPricingPlansModel(PlansTypeSelectorView view, PricingPlansModel model, PricingPlanModel defaultPricingPlan) {
        // Model first, then selection; neither call notifies the listener, so the default pick
        // isn't reported as a user change.
        view.setModel(model);
        view.selectPlan(defaultPricingPlan);
    }

    public void onCurrentPlanTypeClicked() {
        // Requires a model bound first, since getPricingPlansModel returns what setModel stored.
        // When a onetime plan is present the tap is ignored and the picker stays collapsed,
        // matching the hidden arrow.
        if (binding.getPricingPlansModel().onetime == null) {
            // Flips the state: a tap while collapsed expands the list, and a second tap collapses
            // it again.
            expanded.set(!expanded.get());
        }
    }

    public void planSelected(PricingPlanModel model, PlanType type) {
        // Collapses before the listener runs, so the list closes as soon as a choice is made.
        expanded.set(false);
        currentSelectedPlan.set(model);
        if (planTypeChangeListener != null) planTypeChangeListener.planTypeChanged(type);
    }

    public void selectPlan(PricingPlanModel plan) {
        // Silent update with no collapse and no listener call, unlike planSelected.
        currentSelectedPlan.set(plan);
    }

    public void setModel(PricingPlansModel model) {
        // The arrow is hidden while the model has a onetime plan and shown otherwise.
        if (model.onetime != null) {
            // The model must be non-null, since it is dereferenced here.
            binding.arrow.setVisibility(GONE);
        } else {
            binding.arrow.setVisibility(VISIBLE);
        }

        binding.setPricingPlansModel(model);
    }

    /**
     * With the yearly free trial on, the picker shows its middle title (the trial offer).
     */
    public void setFreeTrialEnabled(boolean enabled) {
        // GONE removes the title from layout, so surrounding views close up when the trial is off.
        findViewById(R.id.midTitleView).setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setUpperTitleText(String text) {
        ((TextView) findViewById(R.id.upperTitleView)).setText(text);
    }

    public void setMidTitleText(String text) {
        ((TextView) findViewById(R.id.midTitleView)).setText(text);
    }

    /**
     * The upper title is shown while the yearly plan (the one with the trial) is selected.
     */
    public void setUpperTitleVisibility(boolean visible) {
        findViewById(R.id.upperTitleView).setVisibility(visible ? VISIBLE : GONE);
    }

    public interface PlanTypeChangeListener {
        /**
         * Called from planSelected with the type the user picked.
         */
        void planTypeChanged(PlanType type);

        void doPaymentSelected(String priceId);
    }

    public interface BannerGetTheAppChangeListener {
        void doClickGetTheApp();
    }
}
