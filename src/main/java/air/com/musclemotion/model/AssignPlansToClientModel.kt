/*
 * Loads one trainee by id from the local Realm store and hands it to the presenter. loadTrainee
 * wraps emitTrainee in an Observable, runs the lookup on the io scheduler and delivers the result
 * on the main thread, keeping the subscription in compositeSubscription.
 */
package air.com.musclemotion.model

import air.com.musclemotion.AppUtils2
import air.com.musclemotion.entities.Trainee
import air.com.musclemotion.interfaces.model.IAssignPlansToClientMA
import air.com.musclemotion.interfaces.presenter.IAssignPlansToClientPA
import air.com.musclemotion.realm.RealmHelper

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AssignPlansToClientModel(presenter: IAssignPlansToClientPA.MA) : BaseModel<IAssignPlansToClientPA.MA>(presenter), IAssignPlansToClientMA {

    private fun getTrainee(traineeId: String): Observable<Trainee> {
        return Observable.create { emitter: ObservableEmitter<Trainee> -> emitTrainee(traineeId, emitter) }
    }

    override fun loadTrainee(traineeId: String) {
        compositeSubscription.add(
                getTrainee(traineeId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { trainee: Trainee? -> presenter?.traineeLoaded(trainee) }
                        ) { e: Throwable? -> presenter?.traineeLoaded(null) })
    }

    companion object {
        fun emitTrainee(id: String, emitter: ObservableEmitter<Trainee>) {
            val realm = RealmHelper.get().realm
            // Refresh brings in writes committed on other threads before the lookup runs.
            realm.refresh()
            val trainee = AppUtils2.findFirstEqualTo(realm, Trainee::class.java, "id", id)
            if (trainee == null) {
                AppUtils2.emitError("Error getTrainee(id: String)", emitter)
            } else {
                // copyFromRealm detaches the trainee, so it can still be used on the main thread
                // after this io-thread query.
                emitter.onNext(realm.copyFromRealm(trainee))
            }
            emitter.onComplete()
        }
    }
}
