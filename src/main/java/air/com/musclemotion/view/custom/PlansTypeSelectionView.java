/*
 * A two-option switch between "mm_plans" and "my_plans", shown by two selector child views. The
 * state starts as "mm_plans", and initView applies it, so the first selector shows as selected on
 * creation. Clicks go through selectMMPlans/selectMyPlans, which change the state, restyle and
 * notify only when the value actually changes. changePlansState sets the state from code without
 * notifying.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class PlansTypeSelectionView extends LinearLayout {
    private CircleWorkoutAppSelectorView mmSelector;
    private CircleWorkoutAppSelectorView mySelector;

    /**
     * Only the two known keys are styled by configPlansViews. Any other string leaves the
     * selectors as they were.
     */
    private String currentPlansState = "mm_plans";

    private PlansTypeChangeListener plansTypeChangeListener;

    public PlansTypeSelectionView(Context context) {
        super(context);
        initView();
    }

    public PlansTypeSelectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlansTypeSelectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PlansTypeSelectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public interface PlansTypeChangeListener {
        void plansTypeChanged(String selectedPlansType);
    }

    /**
     * Deselects the other selector before selecting the current one, so at most one shows as
     * selected.
     */
    private void configPlansViews() {
        switch(currentPlansState) {
            case "mm_plans" :
                mySelector.setSelected(false);
                mmSelector.setSelected(true);
                break;
            case "my_plans" :
                mmSelector.setSelected(false);
                mySelector.setSelected(true);
                break;
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.plans_type_selection_view,
                this, true);

        setOrientation(HORIZONTAL);

        mmSelector = findViewById(R.id.mm_plans_selector);
        mmSelector.setOnClickListener( v -> handleMMPlansClick(v) );

        mySelector = findViewById(R.id.my_plans_selector);
        mySelector.setOnClickListener( v -> handleMyPlansClick(v) );

        configPlansViews();
    }

    void handleMMPlansClick(View v) {
        selectMMPlans();
    }

    void handleMyPlansClick(View v) {
        selectMyPlans();
    }

    private void selectMMPlans() {
        if(!currentPlansState.equals("mm_plans")) {
            currentPlansState = "mm_plans";
            configPlansViews();
            stateChanged();
        }
    }

    private void selectMyPlans() {
        if(!currentPlansState.equals("my_plans")) {
            currentPlansState = "my_plans";
            configPlansViews();
            stateChanged();
        }
    }

    /**
     * The listener is optional and gets the new state key after the views are restyled.
     */
    private void stateChanged() {
        if(plansTypeChangeListener!=null)
            plansTypeChangeListener.plansTypeChanged(currentPlansState);
    }

    /**
     * Sets the state without comparing it to the old one and without calling the listener. A null
     * value makes the switch in configPlansViews throw NullPointerException.
     */
    public void changePlansState(String planState) {
        currentPlansState = planState;
        configPlansViews();
    }

    public void setPlansTypeChangeListener(PlansTypeChangeListener listener) {
        plansTypeChangeListener = listener;
    }

}
