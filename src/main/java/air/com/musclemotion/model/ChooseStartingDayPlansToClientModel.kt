/*
 * Loads plan records by id from the local Realm database on a background thread and hands detached
 * copies to the presenter on the main thread. The Observable built by getPlansFromDB does its work
 * only when loadPlans subscribes to it, and that subscription is kept in compositeSubscription
 * from the base model.
 */
package air.com.musclemotion.model

import air.com.musclemotion.entities.workout.PlanEntity
import air.com.musclemotion.interfaces.model.IChooseStartingDayPlansToClientMA
import air.com.musclemotion.interfaces.presenter.IChooseStartingDayPlansToClientPA
import air.com.musclemotion.realm.RealmHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChooseStartingDayPlansToClientModel(presenter: IChooseStartingDayPlansToClientPA.MA) :
        BaseChooseStartingDayModel<IChooseStartingDayPlansToClientPA.MA>(presenter), IChooseStartingDayPlansToClientMA {

    init {
        injector()?.inject(this)
    }

    /**
     * Emits a single list and then completes; any id with no stored plan is simply absent from the
     * list.
     */
    private fun getPlansFromDB(itemIds: List<String>) = Observable.create<List<PlanEntity>> { s ->
        val realm = RealmHelper.get().realm
        realm.refresh()

        val plansCopy = realm.copyFromRealm(realm.where(PlanEntity::class.java)
                .`in`("id", itemIds.toTypedArray())
                .findAll())

        s.onNext(plansCopy)
        s.onComplete()
    }

    override fun loadPlans(itemIds: List<String>) {
        compositeSubscription.add(getPlansFromDB(itemIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { presenter?.plansLoaded(it) })
    }

}
