/*
 * Calendar sheet used to pick a plan's start day. onViewCreated links the cancel, OK,
 * show-workouts and for-all-clients controls and the calendar to StartDayCalendarPresenter. The
 * presenter replies through the config, display, show and hide methods. When a day is accepted,
 * closeCalendarAndSaveResult passes the result to the parent fragment, which must implement
 * IBaseChooseStartingDayVA. The onStartDateClicked overloads are the entry points that make the
 * presenter prepare the calendar's workouts.
 */
package air.com.musclemotion.view.fragments.workout.sharing;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IStartDayCalendarPA;
import air.com.musclemotion.interfaces.view.IBaseAssignVA;
import air.com.musclemotion.interfaces.view.IBaseChooseStartingDayVA;
import air.com.musclemotion.interfaces.view.IStartDayCalendarVA;
import air.com.musclemotion.presenter.StartDayCalendarPresenter;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.view.custom.workout.WorkoutCalendarView;
import air.com.musclemotion.view.fragments.workout.BaseEventActivityListenerFragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseStartDayCalendarFragment<VA extends IBaseAssignVA> extends BaseEventActivityListenerFragment
        implements IStartDayCalendarVA {

    private MaterialButton showWorkoutsBtn;
    private WorkoutCalendarView calendarView;
    public ImageView checkImage;

    @Override
    public String getTagName() {
        return "BaseStartDayCalendarFragment";
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.start_day_calendar_fragment;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new StartDayCalendarPresenter(this);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cancel closes the sheet through the parent without sending any result.
        view.findViewById(R.id.cancelBtn).setOnClickListener(v -> {
            IBaseChooseStartingDayVA fragment = getContainerFragment();
            if (fragment != null) {
                fragment.hideBottomSheet();
            }
        });
        // The presenter receives the day currently selected in the calendar. It finishes the flow
        // by calling closeCalendarAndSaveResult.
        view.findViewById(R.id.okBtn).setOnClickListener(v -> {
            if (getPresenter() != null) {
                ((IStartDayCalendarPA.VA) getPresenter()).onOkBtnClicked(calendarView.getSelectedDay());
            }
        });
        showWorkoutsBtn = view.findViewById(R.id.showWorkoutsBtn);
        showWorkoutsBtn.setOnClickListener(v -> {
            if (getPresenter() != null) {
                ((IStartDayCalendarPA.VA) getPresenter()).onChangeWorkoutsVisibilityClicked();
            }
        });

        calendarView = view.findViewById(R.id.calendarView);
        // Only the changed date goes to the presenter; the calendarDays argument is not used.
        calendarView.setWorkoutCalendarAdapterListener((date, calendarDays) -> {
            if (getPresenter() != null) {
                ((IStartDayCalendarPA.VA) getPresenter()).onCalendarDayChanged(date);
            }
        });
        checkImage = view.findViewById(R.id.checkView);
        // Tapping here toggles the for-all-clients choice in the presenter, which then calls
        // configForAllClientsView to redraw the box.
        checkImage.setOnClickListener(v -> {
            if (getPresenter() != null) {
                ((IStartDayCalendarPA.VA) getPresenter()).onForAllClientsClicked();
            }
        });
    }

    @Nullable
    private IBaseChooseStartingDayVA getContainerFragment() {
        // The cast is unchecked, so a parent that does not implement IBaseChooseStartingDayVA
        // throws ClassCastException. With no parent fragment the method returns null, and callers
        // then do nothing.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            return (IBaseChooseStartingDayVA) fragment;
        }
        return null;
    }

    @Override
    public void configForAllClientsView(boolean isAllClients) {
        if (isAllClients) {
            checkImage.setImageResource(R.drawable.ic_workouts_box_checked);
        } else {
            checkImage.setImageResource(R.drawable.ic_workouts_box_unchecked);
        }
    }

    @Override
    public void displayStartDayInCalendar(String date) {
        calendarView.setSelectedDate(date);
    }

    @Override
    public void closeCalendarAndSaveResult(String valueToDisplay,
                                           String date,
                                           boolean isContinuousDate) {
        // The sheet is hidden before the parent processes the result.
        IBaseChooseStartingDayVA fragment = getContainerFragment();
        if (fragment != null) {
            fragment.hideBottomSheet();
            fragment.processCalendarResults(valueToDisplay, date, isContinuousDate);
        }
    }

    /**
     * Variant that carries a plan entity. It and the overload below both hand off to
     * prepareCalendarWorkouts.
     */
    @Override
    public void onStartDateClicked(PlanEntity planEntity, String shareDate, String Id) {
        if (getPresenter() != null) {
            ((IStartDayCalendarPA.VA) getPresenter()).prepareCalendarWorkouts(planEntity, shareDate, Id);
        }
    }

    @Override
    public void onStartDateClicked(String shareDate, String Id) {
        if (getPresenter() != null) {
            ((IStartDayCalendarPA.VA) getPresenter()).prepareCalendarWorkouts(shareDate, Id);
        }
    }

    @Override
    public void configWorkoutsVisibilityChangeButton(boolean showBtn) {
        // A context is needed to resolve the colours, so a detached fragment leaves the button
        // unchanged.
        if (getActivity() == null) {
            return;
        }
        // If showBtn is true, the button reads "show" with yellow text on a transparent fill. If
        // false, it reads "hide" with popup-background text on a yellow fill.
        showWorkoutsBtn.setText(showBtn ? R.string.show_workouts : R.string.hide_workouts);
        showWorkoutsBtn.setTextColor(ContextCompat.getColor(getActivity(), showBtn ? R.color.workout_yellow : R.color.popup_background));
        showWorkoutsBtn.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), showBtn ? R.color.transparent : R.color.workout_yellow)));
    }

    @Override
    public void hideWorkouts() {
        // Passing an empty map clears every workout marker from the calendar.
        calendarView.setWorkouts(new HashMap<>());
    }

    @Override
    public void showWorkouts(HashMap<String, List<RealmString>> workouts) {
        calendarView.setWorkouts(workouts);
    }

}
