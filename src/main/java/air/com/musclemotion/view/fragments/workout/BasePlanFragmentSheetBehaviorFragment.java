/*
 * Adds a hidden workouts bottom sheet to the plan screen. It opens at collapsed height and toggles
 * between collapsed and expanded. The sheet is hidden again on close, and whenever the pager
 * settles on a page. Workout lists are shown by replacing a child fragment inside the sheet's
 * container. bottomSheetBehavior is set in onViewCreated after the base class binds its views, and
 * every other method here depends on it.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.IBottomSheetVA;
import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public abstract class BasePlanFragmentSheetBehaviorFragment<PA extends IBasePlanPA.VA<T>, T extends Object> extends BasePlanFragment<PA, T> implements IBottomSheetVA {

    public BottomSheetBehavior bottomSheetBehavior;

    /**
     * The sheet starts hidden. The arrow icon points down when expanded and up when collapsed, and
     * other states leave it as it is.
     */
    private void configWorkoutsBottomSheet(final View view) {
        RelativeLayout workoutsBottomSheet = view.findViewById(R.id.workoutsBottomSheet);
        bottomSheetBehavior = BottomSheetBehavior.from(workoutsBottomSheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        workoutsBottomSheet.findViewById(R.id.workoutsBottomSheetCloseView).setOnClickListener(new BasePlanSheetClickListener(this, 0));
        ImageView arrowBtn = workoutsBottomSheet.findViewById(R.id.arrowBtn);
        arrowBtn.setOnClickListener(new BasePlanSheetClickListener(this, 1));
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                    arrowBtn.setImageResource(R.drawable.ic_arrow_down_white);
                else if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                    arrowBtn.setImageResource(R.drawable.ic_arrow_up_white);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configWorkoutsBottomSheet(view);
    }

    @Override
    public void onPageIdle() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Only a collapsed sheet expands; any other state, including hidden, goes to collapsed.
     */
    private void handleToggleBottomSheet(final View view) {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * The presenter is told about the close even when the sheet was already hidden.
     */
    private void handleCloseBottomSheet(final View view) {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (getPresenter() != null) {
            getPresenter().onCloseBottomSheetSelected();
        }
    }

    @Override
    public void bottomSheetViewsPrepared() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public void showWorkoutsSheet(String name, ArrayList<String> items) {
        // Each call replaces the sheet's current child fragment. commitAllowingStateLoss lets the
        // commit run after state is saved, and then the change may be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.containerBottomSheet, WorkoutsBottomSheetFragment.createInstance(name, items)).commitAllowingStateLoss();
    }

    @Override
    public void displayWorkouts(String name, ArrayList<String> items) {
        showWorkoutsSheet(name, items);
    }

    public static void toggleBottomSheet(BasePlanFragmentSheetBehaviorFragment fragment, View view) {
        fragment.handleToggleBottomSheet(view);
    }

    public static void closeBottomSheet(BasePlanFragmentSheetBehaviorFragment fragment, View view) {
        fragment.handleCloseBottomSheet(view);
    }

}
