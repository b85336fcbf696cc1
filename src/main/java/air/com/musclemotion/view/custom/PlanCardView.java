/*
 * A vertical card that inflates its content through data binding and hands itself to the binding,
 * so layout expressions can read the observable plan and selection flag. Parents push a plan
 * through the planModel binding adapter and toggle selection with changeSelection. A select action
 * is reported outward through an optional OnPlanSelectListener.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.databinding.PlanCardViewBinding;
import air.com.musclemotion.entities.pricing.ProfessionalInnerPlan;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class PlanCardView extends LinearLayout {

    /**
     * Observable, so bound views update when the selection changes without rebinding.
     */
    public ObservableBoolean isViewSelected = new ObservableBoolean(false);
    public ObservableField<ProfessionalInnerPlan> plan = new ObservableField<>();

    private OnPlanSelectListener onPlanSelectListener;

    public PlanCardView(Context context) {
        super(context);
        initView();
    }

    public PlanCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlanCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PlanCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        PlanCardViewBinding binding = PlanCardViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Must follow inflation; exposes this view as the layout's variable so its public
        // observables and methods can be used in expressions.
        binding.setView(this);
        setOrientation(VERTICAL);
    }

    @BindingAdapter(value = "isTitleBold")
    public static void setBold(RobotoTextView textView, boolean isBold) {
        // A null typeface makes TextView fall back to the default family in the given style, so
        // the view's current font face is dropped.
        if (isBold) textView.setTypeface(null, Typeface.BOLD);
        else textView.setTypeface(null, Typeface.NORMAL);
    }

    @BindingAdapter(value = "planModel")
    public static void setPlanModel(PlanCardView planCardView, ProfessionalInnerPlan plan) {
        planCardView.plan.set(plan);
    }

    public void changeSelection(boolean isSelected) {
        // Only updates the observable and notifies no listener, so deselecting other cards is left
        // to the caller.
        isViewSelected.set(isSelected);
    }

    public void onSelectClicked() {
        // With no listener registered the click is ignored.
        if (onPlanSelectListener != null) {
            onPlanSelectListener.planSelected();
        }
    }

    public void setOnPlanSelectListener(OnPlanSelectListener onPlanSelectListener) {
        this.onPlanSelectListener = onPlanSelectListener;
    }

    public interface OnPlanSelectListener {
        void planSelected();
    }
}
