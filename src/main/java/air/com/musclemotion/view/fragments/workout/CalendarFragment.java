/*
 * Calendar page inside a plan screen. It shows the parent plan's day-to-workout map and forwards
 * day taps. The parent must implement IBasePlanVA and supplies the workouts map, keyed here by
 * Integer. A CalendarPresenter is created as the presenter and cast to ICalendarFragmentPA.VA for
 * calendar calls. Taps on the view go to the presenter, and selection changes come back through
 * setCalendarSelectedDay and clearAllSelections.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ICalendarFragmentPA;
import air.com.musclemotion.interfaces.view.ICalendarFragmentVA;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;
import air.com.musclemotion.interfaces.workout.view.IPlanRefreshVA;
import air.com.musclemotion.presenter.CalendarPresenter;
import air.com.musclemotion.view.custom.CalendarView;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;


import java.util.HashMap;

public class CalendarFragment<VA extends ICalendarFragmentPA.VA> extends BaseWorkoutFragment implements ICalendarFragmentVA, IPlanRefreshVA {
    public CalendarView calendarView;

    @Override
    public IBasePA.VA createPresenter() {
        return newPresenter();
    }

    public VA newPresenter() {
        // Unchecked cast: a subclass that overrides newPresenter must return a presenter matching
        // VA.
        return (VA) new CalendarPresenter<>(this);
    }

    private CalendarView.CalendarViewClickListener calendarViewClickListener = this::onDaySelected;

    /**
     * Taps are dropped while there is no presenter.
     */
    private void onDaySelected(int day) {
        if (getPresenter() != null) {
            ((ICalendarFragmentPA.VA) getPresenter()).onCalendarDaySelected(day);
        }
    }

    @Override
    public void displayWorkouts(@Nullable HashMap<Integer, CalendarItemEntity> calendarWorkouts) {
        // A null map becomes empty, so the calendar shows no workouts instead of failing.
        if (calendarWorkouts == null) {
            calendarWorkouts = new HashMap<>();
        }
        this.calendarView.setWorkouts(calendarWorkouts);
    }

    @Override
    public void refreshScreenAfterWorkoutChanged() {
        // Reads the map again from the parent, so changes to workouts show without reloading the
        // presenter.
        displayWorkouts(getCalendarWorkouts());
    }

    @Override
    public void calendarDaySelected(int position) {
        // The int is boxed to Integer and passed on as the parent's generic day item.
        IBasePlanVA containerFragment = getContainerFragment();
        if (containerFragment != null) {
            containerFragment.calendarDaySelected(position);
        }
    }

    @Override
    public void clearAllSelections() {
        if (getPresenter() != null) {
            ((ICalendarFragmentPA.VA) getPresenter()).clearSelectedDay();
        }
        calendarView.clearSelection();
    }

    @Override
    public void setCalendarSelectedDay(int day) {
        // The day is selected first and then the view redraws to show it.
        this.calendarView.selectDay(day);
        this.calendarView.notifyDataSetChanged();
    }

    @Nullable
    public final HashMap<Integer, CalendarItemEntity> getCalendarWorkouts() {
        IBasePlanVA basePlanVA = getContainerFragment();
        if (basePlanVA != null) {
            return basePlanVA.getCalendarWorkouts();
        }
        return null;
    }

    @Nullable
    private IBasePlanVA getContainerFragment() {
        // Casts the parent without checking it, so a parent that is not an IBasePlanVA throws
        // ClassCastException.
        Fragment basePlanFragment = getParentFragment();
        IBasePlanVA basePlanFragmentVA = null;
        if (basePlanFragment != null) {
            basePlanFragmentVA = (IBasePlanVA) basePlanFragment;
        }
        return basePlanFragmentVA;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(R.id.empty_view);

        calendarView = view.findViewById(R.id.calendarView);
        calendarView.setCalendarViewClickListener(calendarViewClickListener);
        // The parent's current map is shown before the presenter is attached, so the calendar is
        // not blank while it starts.
        displayWorkouts(getCalendarWorkouts());
        if (getPresenter() != null) {
            ((ICalendarFragmentPA.VA) getPresenter()).setView(this);
            ((ICalendarFragmentPA.VA) getPresenter()).onViewCreated();
        }
    }


    @Override
    public String getTagName() {
        return "CalendarFragment";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.calendar_fragment;
    }

    /**
     * Static helper that lets outside code trigger the private day-tap path.
     */
    public static void selectCalendarDay(CalendarFragment fragment, int day) {
        fragment.onDaySelected(day);
    }

}
