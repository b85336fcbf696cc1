/*
 * Sends a list of trainee-to-plan assignments to the server and stores the plans that come back in
 * Realm. addTraineesToPlan wraps the list in one request, and once the call returns, its plans are
 * written inside a transaction on the io scheduler. Then, on the main thread, the presenter gets
 * traineesAddedToPlan, or onError with an AppError if any step fails.
 */
package air.com.musclemotion.model

import air.com.musclemotion.common.AppError
import air.com.musclemotion.entities.AddPlansResponse
import air.com.musclemotion.entities.AssignTraineeRequestModel
import air.com.musclemotion.entities.AssignTraineesListRequestModel
import air.com.musclemotion.entities.workout.PlanEntity
import air.com.musclemotion.interfaces.model.IBaseChooseStartingDayMA
import air.com.musclemotion.interfaces.presenter.IBaseChooseStartingDayPA
import air.com.musclemotion.network.api.ClientsManager
import air.com.musclemotion.realm.RealmHelper

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

abstract class BaseChooseStartingDayModel<PA : IBaseChooseStartingDayPA.MA>(presenter: PA) : BaseModel<PA>(presenter), IBaseChooseStartingDayMA {

    @Inject
    lateinit var clientsManager: ClientsManager

    override fun addTraineesToPlan(traineesList: List<AssignTraineeRequestModel>) {
        val tempRequest = AssignTraineesListRequestModel(traineesList)

        compositeSubscription.add(
                clientsManager.addTraineesToPlan(tempRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMapCompletable { response: AddPlansResponse -> updatePlans(response.plans) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ notifyTraineesAddedToPlan(this) }) { throwable: Throwable? -> presenter?.onError(AppError(throwable)) }
        )
    }

    private fun updatePlans(plans: List<PlanEntity>?): Completable {
        // A response with no plans completes at once, so the presenter is still told the trainees
        // were added.
        return if (plans == null) {
            Completable.complete()
        } else {
            Completable.create { emitter: CompletableEmitter -> insertPlans(plans, emitter) }
        }
    }

    companion object {

        fun notifyTraineesAddedToPlan(model: BaseChooseStartingDayModel<*>) {
            model.presenter?.traineesAddedToPlan()
        }

        fun insertPlans(plans: List<PlanEntity>, emitter: CompletableEmitter) {
            val realm = RealmHelper.get().realm
            realm.refresh()
            // insertOrUpdate inside one transaction writes all the plans together, replacing
            // stored plans that share a primary key.
            realm.beginTransaction()
            realm.insertOrUpdate(plans)
            realm.commitTransaction()
            RealmHelper.get().closeRealm(realm)
            emitter.onComplete()
        }
    }
}
