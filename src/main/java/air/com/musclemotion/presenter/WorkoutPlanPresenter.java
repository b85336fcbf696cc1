/*
 * Plan presenter for which every item, day name and date is a String and is cast to it. Calendar
 * workouts are built as an Observable by WorkoutCalendarMapBuilder from the given RealmList.
 * Titles are produced from day names through WorkoutUtils. createModelInstance delegates to
 * createModel, and onSelectionCleared is empty here, so subclasses can change the model and the
 * empty-day behaviour by overriding them.
 */
package air.com.musclemotion.presenter;

import app.presenter.helpers.WorkoutCalendarMapBuilder;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.workout.model.IWorkoutPlanMA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutPlanPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutPlanVA;
import air.com.musclemotion.model.WorkoutPlanModel;
import air.com.musclemotion.utils.WorkoutUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.realm.RealmList;

import java.text.ParseException;

/**
 * Plan presenter whose item parameters are Strings.
 **/
public class WorkoutPlanPresenter<VA extends IWorkoutPlanVA, MA extends IWorkoutPlanMA>
		extends BasePlanPresenter
		implements IWorkoutPlanPA.MA, IWorkoutPlanPA.VA {

	public WorkoutPlanPresenter(@NonNull VA view) {
		super(view);
	}

	@Override
	public void onViewCreated() {
	}

	@Override
	public void showEmptyDayMessage(Object item) {
		// item is a String
		String dayName = (String) item;
		// The empty-day case only calls the onSelectionCleared hook, which does nothing unless a
		// subclass overrides it.
		onSelectionCleared();
	}

	@NonNull
	@Override
	public IBaseMA createModelInstance() {
		return createModel();
	}

	@Override
	public Observable buildCalendarWorkouts(RealmList fields) {
		// Nothing is built until the Observable is subscribed. At that point
		// WorkoutCalendarMapBuilder runs with this presenter and the fields.
		return Observable.create(new WorkoutCalendarMapBuilder(this, fields));
	}

	@Override
	public String formatWorkoutsTitle(int days, Object dayName) {
		// The days count is ignored, and a dayName that is not a String throws ClassCastException.
		return getDayName((String) dayName);
	}

	@NonNull
	public MA createModel() {
		// The unchecked cast to MA holds only if MA is compatible with WorkoutPlanModel. Otherwise
		// the failure appears later, wherever the model is used as MA.
		return (MA) new WorkoutPlanModel<>(this);
	}

	public void onSelectionCleared() {

	}

	public String getDayName(String date) {
		try {
			return WorkoutUtils.getDayName(date);
		} catch (ParseException x) {
			return null;
		}
	}
}
