/*
 * Shows a four-week workout calendar while a plan is edited and forwards each calendar event to an
 * EditCalendarPresenter, cast to IEditCalendarFragmentPA.VA. A day's workout ids come from the map
 * returned by getCalendarWorkouts, keyed by day index, and getWorkoutsIds turns a missing map or a
 * missing day into null. After a redisplay, a page change or a deletion, checkEmptyState hands the
 * whole map to the presenter for a count check. Action-button state is pushed up to the parent
 * fragment, which is cast to ICreateNewPlanVA. Each presenter call is skipped when getPresenter
 * returns null.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.interfaces.IEditPlanCommonListener;
import air.com.musclemotion.interfaces.model.IEditCalendarFragmentPA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ICalendarFragmentPA;
import air.com.musclemotion.interfaces.view.ICreateNewPlanVA;
import air.com.musclemotion.interfaces.view.IEditCalendarFragmentVA;
import air.com.musclemotion.presenter.EditCalendarPresenter;
import air.com.musclemotion.realm.RealmString;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditCalendarFragment extends CalendarFragment<ICalendarFragmentPA.VA>
		implements IEditPlanCommonListener, IEditCalendarFragmentVA {

	private TextView pastWorkoutTutorialView;
	/**
	 * Four weeks of seven days, so the first-day search in onViewCreated covers indexes 0 to 27
	 * only.
	 */
	private final int numberOfDaysFourWeeksInCalendar = 28;

	@Override
	public final IBasePA.VA createPresenter() {
		return new EditCalendarPresenter(this);
	}

	@Override
	public final ICalendarFragmentPA.VA newPresenter() {
		return new EditCalendarPresenter(this);
	}

	@Override
	public final int getLayoutResId() {
		return R.layout.edit_calendar_fragment;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		pastWorkoutTutorialView = view.findViewById(R.id.pastWorkoutTutorialView);
		// select the first day of the four weeks that has workouts
		for (int i = 0; i < numberOfDaysFourWeeksInCalendar; i++) {
			// A day qualifies when its map entry exists and its id list is non-null, so an entry
			// whose id list is empty still qualifies.
			if (getWorkoutsIds(i) != null) {
				setCalendarSelectedDay(i);
				if (getPresenter() != null)
					((IEditCalendarFragmentPA.VA) getPresenter()).onCalendarDaySelected(i);
				// Stops at the first match: entries for days 3 and 10 select day 3 only. If no day
				// from 0 to 27 has an entry, nothing is selected and the presenter is not told.
				return;
			}
		}
	}

	@Override
	public void calendarDaySelected(int selectedDay) {
		// The base selection runs first, and then the presenter gets that day's ids, which are
		// null for a day without an entry.
		super.calendarDaySelected(selectedDay);
		if (getPresenter() != null) {
			((IEditCalendarFragmentPA.VA) getPresenter()).daySelected(getWorkoutsIds(selectedDay));
        }
	}

	@Override
	public int getCurrentDay() {
		return this.calendarView.getSelectedDay();
	}

	@NonNull
	@Override
	public List<String> getSelectedWorkoutIds() {
		// A fresh empty list stands in when there is no presenter, so callers can rely on the
		// @NonNull contract.
		return getPresenter() != null ? ((IEditCalendarFragmentPA.VA) getPresenter()).getSelectedWorkoutIds() : new ArrayList<>();
	}

	@Override
	public void displayWorkouts(HashMap<Integer , CalendarItemEntity> workouts) {
		super.displayWorkouts(workouts);
		checkEmptyState();
	}

	@Override
	public void pageChanged() {
		if (getPresenter() != null)
			((IEditCalendarFragmentPA.VA) getPresenter()).pageChanged();
		checkEmptyState();
	}

	@Override
	public void refreshViews(int currentDay) {
        // Redrawing the whole map also runs the empty-state check. The action button is then
        // rebuilt from the ids of the day passed in, not from the calendar's selected day.
        displayWorkouts(getCalendarWorkouts());
        if (getPresenter() != null) {
			((IEditCalendarFragmentPA.VA) getPresenter()).initActionButtonState(getWorkoutsIds(currentDay));
		}
	}

	@Override
	public void refreshActionButton() {
		// Reuses pageChanged, so both the presenter's page-change handling and an empty-state
		// check run.
		pageChanged();
	}

	@Override
	public void configActionButton(ActionButtonState actionButtonState) {
		ICreateNewPlanVA containerFragment = getContainerFragment();
		if (containerFragment != null) {
			containerFragment.configActionButton(actionButtonState);
		}
	}

	@Override
	public void showPastWorkoutTutorialOnCalendarFragment() {
		// Must be called after onViewCreated, which assigns this view.
		pastWorkoutTutorialView.setVisibility(View.VISIBLE);
	}

	private void checkEmptyState() {
		if (getPresenter() != null)
			((IEditCalendarFragmentPA.VA) getPresenter()).checkWorkoutsCount(getCalendarWorkouts());
	}

	@Nullable
	private ICreateNewPlanVA getContainerFragment() {
		Fragment parent = getParentFragment();
		// With no parent the result is null and configActionButton does nothing; a parent that
		// does not implement ICreateNewPlanVA makes the cast throw ClassCastException.
		return parent != null ? (ICreateNewPlanVA) parent : null;
	}

	@Nullable
	private RealmList<RealmString> getWorkoutsIds(int calendarDay) {
		HashMap<Integer, CalendarItemEntity> calendarItemEntityHashMap = getCalendarWorkouts();
		if (calendarItemEntityHashMap != null) {
			CalendarItemEntity item = calendarItemEntityHashMap.get(calendarDay);
			return item != null ? item.getWorkoutIds() : null;
		}
		return null;
	}

	@Override
	public void workoutDeleted(String workoutId) {
		// The calendar is redrawn from the current map, which also runs the empty-state check,
		// before the presenter is told about the deletion.
		displayWorkouts(getCalendarWorkouts());
		if (getPresenter() != null)
			((IEditCalendarFragmentPA.VA) getPresenter()).workoutDeleted();
	}
}
