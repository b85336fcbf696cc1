/*
 * Assigns plans to a single trainee. loadData asks the model for the plans by id, and plansLoaded
 * stores them and builds PlanStartDate items on an io thread, each dated today. These items go to
 * setItemsAndDisplay on the main thread. Once the user confirms, assignConfirmed turns each
 * display date into the server format and sends the requests through model.addTraineesToPlan. The
 * inherited traineesAddedToPlan then closes the screen.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.common.Logger
import air.com.musclemotion.entities.AssignTraineeRequestModel
import air.com.musclemotion.entities.PlanStartDate
import air.com.musclemotion.entities.workout.PlanEntity
import air.com.musclemotion.interfaces.model.IBaseMA
import air.com.musclemotion.interfaces.model.IChooseStartingDayPlansToClientMA
import air.com.musclemotion.interfaces.presenter.IChooseStartingDayPlansToClientPA
import air.com.musclemotion.interfaces.view.IChooseStartingDayAssignPlansToClientVA
import air.com.musclemotion.model.ChooseStartingDayPlansToClientModel
import air.com.musclemotion.utils.WorkoutUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import java.util.Calendar

class ChooseStartingDayPlansToClientPresenter(view: IChooseStartingDayAssignPlansToClientVA)
    : BaseChooseStartingDayPresenter<PlanStartDate, IChooseStartingDayAssignPlansToClientVA, IChooseStartingDayPlansToClientMA>(view),
        IChooseStartingDayPlansToClientPA.MA, IChooseStartingDayPlansToClientPA.VA {

    override fun createModelInstance(): IChooseStartingDayPlansToClientMA = ChooseStartingDayPlansToClientModel(this)

    override fun onViewCreated() {
        //nothing to do
    }

    override fun loadData(itemIds: List<String>) {
        model?.loadPlans(itemIds)
    }

    /**
     * Set only in plansLoaded, just before convertCachesPlans reads it.
     */
    private var cachedPlans: List<PlanEntity>? = null

    override fun plansLoaded(plans: List<PlanEntity>) {
        cachedPlans = plans
        convertCachesPlans()
    }

    private fun convertCachesPlans() {
        // The !! relies on plansLoaded having assigned cachedPlans immediately before this call.
        compositeSubscription.add(preparePlansWithStartDates(cachedPlans!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { plans ->
                    setItemsAndDisplay(plans)
                })
    }

    // Every plan starts today by default
    private fun preparePlansWithStartDates(plans: List<PlanEntity>): Observable<List<PlanStartDate>> {
        return Observable.create {
            val mutableList = mutableListOf<PlanStartDate>()
            val date = Calendar.getInstance()
            // Today is formatted with the display dateFormat, the same format assignConfirmed
            // later parses, so the default dates survive the round trip.
            val today = dateFormat.format(date.time)
            plans.forEach { plan -> mutableList.add(PlanStartDate(today, plan)) }
            it.onNext(mutableList)
            it.onComplete()
        }
    }

    override fun assignConfirmed(traineeId: String?) {
        // If the model, the items, the view or the trainee id is null, nothing happens and no
        // error is shown.
        if (model != null && getItems() != null && view != null && traineeId != null) {
            try { val assignedTraineesModels: MutableList<AssignTraineeRequestModel> = mutableListOf()
                val serverDateFormat = WorkoutUtils.getStartDateFormat()
                // An item whose date parses to null is skipped. A ParseException stops the whole
                // loop, so it is only logged, with no progress bar and no request sent.
                getItems()!!.forEach { item ->
                    dateFormat.parse(item.getStartDate())?.let { planStartDate ->
                        assignedTraineesModels.add(
                                AssignTraineeRequestModel(traineeId, item.getId(),
                                        serverDateFormat.format(planStartDate)))
                    }
                }
                // The progress bar appears only after every request model is built;
                // traineesAddedToPlan unlocks the UI once the model reports success.
                view!!.showProgressBar()
                model!!.addTraineesToPlan(assignedTraineesModels)
            } catch (e: ParseException) {
                Logger.e("ChooseStartingDayPlansToClientPresenter", "void assignConfirmed(String planId)", e)
            }
        }
    }
}
