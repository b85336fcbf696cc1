/*
 * Tracks which calendar day's workouts are selected and sets the edit calendar's action button to
 * match. An empty day gives the plain button, and a day with workouts gives the delete, paste,
 * copy and edit buttons. daySelected and pageChanged push the current state to the view, while
 * workoutDeleted and clearSelectedDay only reset it in memory. checkWorkoutsCount scans the day
 * map off the main thread and hides the empty view once any day holds a workout.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.interfaces.model.IEditCalendarFragmentPA;
import air.com.musclemotion.interfaces.view.IEditCalendarFragmentVA;
import air.com.musclemotion.realm.RealmString;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EditCalendarPresenter extends CalendarPresenter<IEditCalendarFragmentVA> implements IEditCalendarFragmentPA.VA {

    private @Nullable
    ActionButtonState actionButtonState;
    /**
     * getSelectedWorkoutIds returns this same instance, so a caller holding it sees it cleared and
     * refilled by the next initActionButtonState.
     */
    private @NonNull
    List<String> selectedWorkoutIds = new ArrayList<>();

    public EditCalendarPresenter(@NonNull IEditCalendarFragmentVA view) {
        super(view);
    }

    @Override
    public void daySelected(RealmList<RealmString> workouts) {
        initActionButtonState(workouts);
        refreshActionButton();
    }

    @Override
    public @Nullable List<String> getSelectedWorkoutIds() {
        return selectedWorkoutIds;
    }

    @Override
    public void workoutDeleted() {
        actionButtonState = ActionButtonState.SimpleButtonName;
    }

    @Override
    public void initActionButtonState(RealmList<RealmString> workouts) {
        // Example: workouts [a, b] give DeletePastCopyEditButtons and selected ids [a, b]; null or
        // empty gives SimpleButtonName and no ids. The list is cleared first, so ids from a
        // previous day never linger.
        if (workouts == null || workouts.size() == 0) {
            actionButtonState = ActionButtonState.SimpleButtonName;
            selectedWorkoutIds.clear();
        } else {
            actionButtonState = ActionButtonState.DeletePastCopyEditButtons;
            selectedWorkoutIds.clear();
            for (RealmString item : workouts) {
                selectedWorkoutIds.add(item.getValue());
            }
        }
    }

    @Override
    public void pageChanged() {
        refreshActionButton();
    }

    @Override
    public void clearSelectedDay() {
        super.clearSelectedDay();
        actionButtonState = ActionButtonState.SimpleButtonName;
    }

    private void refreshActionButton() {
        if (getView() != null) {
            ((IEditCalendarFragmentVA) getView()).configActionButton(actionButtonState);
        }
    }

    @Override
    public void checkWorkoutsCount(HashMap<Integer, CalendarItemEntity> map) {
        getCompositeDisposable().add(isWorkoutsEmpty(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWorkoutsCountChecked));
    }

    private Observable<Boolean> isWorkoutsEmpty(@Nullable HashMap<Integer, CalendarItemEntity> map) {
        // Wraps the static scan in an Observable so it runs on the io scheduler chosen in
        // checkWorkoutsCount.
        return Observable.create(emitter -> isWorkoutsEmpty(map, emitter));
    }

    void onWorkoutsCountChecked(Boolean noWorkouts) throws Exception {
        if (getView() == null) return;

        // Only a calendar with workouts changes the view; a true result leaves the empty view and
        // the UI lock as they are.
        if (!noWorkouts) {
            ((IEditCalendarFragmentVA) getView()).hideEmptyView();
            getView().unlockUi();
        }
    }

    private static void isWorkoutsEmpty(HashMap<Integer, CalendarItemEntity> map, ObservableEmitter<Boolean> emitter) {
        if (map != null) {
            Iterator<Map.Entry<Integer, CalendarItemEntity>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                CalendarItemEntity calendarItemEntity = it.next().getValue();
                // Stops at the first day with a non-empty id list and emits false. A null map,
                // null entries or only empty lists emit true. Example: {1: [], 4: [w]} emits false
                // at day 4.
                if (calendarItemEntity != null && calendarItemEntity.getWorkoutIds() != null
                        && calendarItemEntity.getWorkoutIds().size() > 0) {
                    emitter.onNext(false);
                    emitter.onComplete();
                    return;
                }
            }
        }
        emitter.onNext(true);
        emitter.onComplete();
    }
}
