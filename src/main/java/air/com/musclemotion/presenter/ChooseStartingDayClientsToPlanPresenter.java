/*
 * Prepares trainees for assignment to a plan with a start date. loadData asks the model to load
 * trainees from the database. traineesLoaded then wraps each one in a TraineeStartDate dated
 * today, on an IO thread, and hands the list to the inherited setItemsAndDisplay on the main
 * thread. On confirmation, each stored start date is parsed with the inherited dateFormat,
 * reformatted in the server date format and sent to the model together with the plan id.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AssignTraineeRequestModel;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.TraineeStartDate;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IChooseStartingDayClientsToPlanMA;
import air.com.musclemotion.interfaces.presenter.IChooseStartingDayClientsToPlanPA;
import air.com.musclemotion.interfaces.view.IChooseStartingDayAssignClientsToPlanVA;
import air.com.musclemotion.model.ChooseStartingDayClientsToPlanModel;
import air.com.musclemotion.utils.WorkoutUtils;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChooseStartingDayClientsToPlanPresenter extends BaseChooseStartingDayPresenter<TraineeStartDate, IChooseStartingDayAssignClientsToPlanVA, IChooseStartingDayClientsToPlanMA>
        implements IChooseStartingDayClientsToPlanPA.MA, IChooseStartingDayClientsToPlanPA.VA
{
    public ChooseStartingDayClientsToPlanPresenter(@NonNull IChooseStartingDayAssignClientsToPlanVA va)
    {
        super(va);
    }

    @NonNull
    @Override
    public final IChooseStartingDayClientsToPlanMA createModelInstance()
    {
        return new ChooseStartingDayClientsToPlanModel(this);
    }

    /**
     * Nothing happens on creation; loading starts from loadData.
     */
    @Override
    public void onViewCreated()
    {

    }

    @Override
    public void loadData(List itemList)
    {
        if (getModel() != null)
        {
            getModel().loadTraineesFromDB(itemList);
        }
    }

    /**
     * Prepares trainees by assigning them today's date as start date.
     * Creates {@link TraineeStartDate}
     *
     * @param trainees list of clients to be assigned for a plan
     *
     * @return observable of List of {@link TraineeStartDate}
     */
    private Observable<List<TraineeStartDate>> prepareTraineesWithStartDates(List<Trainee> trainees){
        // The body runs on subscription, so with subscribeOn(io) the list is built off the main
        // thread. Today's date is formatted once, so every trainee gets the same string.
        return Observable.create(emitter -> {
            List<TraineeStartDate> traineeStartDates = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            String todayDate = dateFormat.format(calendar.getTime());
            for (Trainee trainee : trainees) {
                TraineeStartDate traineeStartDate = new TraineeStartDate();
                traineeStartDate.setTrainee(trainee);
                traineeStartDate.setStartDate(todayDate);
                traineeStartDates.add(traineeStartDate);
            }
            emitter.onNext(traineeStartDates);
            emitter.onComplete();
        });
    }

    @Override
    public void assignConfirmed(String planId)
    {
        // Any missing piece ends the confirmation silently, with no progress shown.
        if (getModel() == null || getItems() == null || getView() == null || planId == null) {
            return;
        }
        try {
            List<AssignTraineeRequestModel> models = new ArrayList<>();
            DateFormat serverDateFormat = WorkoutUtils.getStartDateFormat();
            // Items whose date parses to null are skipped. A ParseException on any item abandons
            // the whole confirmation, so nothing is sent and no progress bar appears.
            for (TraineeStartDate item : getItems()) {
                Date date = dateFormat.parse(item.getStartDate());
                if (date != null) {
                    models.add(new AssignTraineeRequestModel(item.getTrainee().getId(), planId, serverDateFormat.format(date)));
                }
            }
            // Progress is shown only after every item has been converted.
            getView().showProgressBar();
            getModel().addTraineesToPlan(models);
        } catch (ParseException e) {
            Logger.e("ChooseStartingDayClientsToPlanPresenter", "void assignConfirmed(String planId)", e);
        }
    }

    @Override
    public void traineesLoaded(List<Trainee> trainees)
    {
        // The subscription is kept in the composite disposable so it can be disposed together with
        // the presenter.
        getCompositeDisposable().add(prepareTraineesWithStartDates(trainees)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setItemsAndDisplay));
    }
}
