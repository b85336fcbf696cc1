/*
 * Backs the workout plans screen with two kinds of data: the number of locally stored trainees
 * against the plan's trainee limit, and small flags and counters in SharedPreferences for the skip
 * button and a tooltip. Reads run as RxJava observables added to compositeSubscription and deliver
 * results on the main thread, to the presenter or to a callback from the caller. The keys in the
 * companion object tie each save method to its reader, so values written by saveSkipClickParams
 * and makeTooltipFinished are what the skip and tooltip getters return later.
 */
package air.com.musclemotion.model

import air.com.musclemotion.common.Logger
import air.com.musclemotion.entities.ClientsCountsInfo
import air.com.musclemotion.entities.PaidStatus
import air.com.musclemotion.entities.PaidStatusEnvelope
import air.com.musclemotion.entities.Trainee
import air.com.musclemotion.interfaces.model.IWorkoutPlansMA
import air.com.musclemotion.interfaces.presenter.IWorkoutPlansPA
import air.com.musclemotion.realm.RealmHelper
import android.content.SharedPreferences
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WorkoutPlansModel(presenter: IWorkoutPlansPA.MA) :
    DrawerModel<IWorkoutPlansPA.MA>(presenter), IWorkoutPlansMA {

    /**
     * Set by the injector in init; if injector() returns null the field stays unset, and the first
     * access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferences: SharedPreferences

    init {
        injector()?.inject(this)
    }

    private fun createClientsCountsInfo(): Observable<ClientsCountsInfo> {
        // Zip waits for one value from each source before building the result. Example: 3 stored
        // trainees and no saved paid status give ClientsCountsInfo(3, 0, null), since a missing
        // status counts as a limit of 0.
        return Observable.zip(getClientCount(), getPaidStatus(),
            BiFunction { clientsCount: Int, paidStatusEnvelope: PaidStatusEnvelope ->
                ClientsCountsInfo(
                    clientsCount,
                    paidStatusEnvelope.status?.traineeLimit ?: 0,
                    paidStatusEnvelope.status
                )
            })
    }

    private fun getClientCount(): Observable<Int> {
        return Observable.create<Int> { emitter ->
            val realm = RealmHelper.get().realm
            // Refreshing first makes the count include writes that other threads have committed
            // since this instance last updated.
            realm.refresh()
            emitter.onNext(realm.where(Trainee::class.java).count().toInt())
            emitter.onComplete()
        }
    }

    private fun getPaidStatus(): Observable<PaidStatusEnvelope> {
        return Observable.create<PaidStatusEnvelope> { emitter ->
            val paidStatusJson = preferences.getString("sp_paid_status", null)
            // A missing preference is not an error; the envelope simply carries a null status.
            if (paidStatusJson == null) {
                emitter.onNext(PaidStatusEnvelope(null))
            } else {
                // If the stored JSON cannot be parsed, Gson throws inside create. That error ends
                // the zip, and loadClientsCountsAndMaxClientsInPlan only logs it.
                val status = Gson().fromJson(paidStatusJson, PaidStatus::class.java)
                emitter.onNext(PaidStatusEnvelope(status))
            }
            emitter.onComplete()
        }
    }

    override fun loadClientsCountsAndMaxClientsInPlan() {
        compositeSubscription.add(createClientsCountsInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                presenter?.clientsCountsInfoLoaded(it)
            }, { error ->
                Logger.i("WorkoutPlansModel", "loadClientsCountsAndMaxClientsInPlan() failed: ${error.message}")
            })
        )
    }

    override fun checkHowManyTimesSkipSelected(action: (Int) -> Unit) {
        // getInt runs when just() is built, on the calling thread, and the schedulers only affect
        // delivery; the callback gets 0 if no skip was ever saved.
        compositeSubscription.add(Observable.just(preferences.getInt(SP_SKIP_CLICKED_COUNT, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                action(result)
            }
        )
    }

    override fun getTimePassedAfterSkipLastSkip() {
        // The presenter receives the stored time of the last skip, or 0 if none was saved; no
        // elapsed time is computed here.
        compositeSubscription.add(Observable.just(preferences.getLong(SP_LAST_SKIP_CLICKED_TIME, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                presenter?.timePassedAfterSkipLastSkipLoaded(result)
            }
        )
    }

    override fun isTooltipWasFinished() {
        compositeSubscription.add(Observable.just(preferences.getBoolean(SP_WAS_FINISHED, false))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                presenter?.isTooltipWasFinished(result)
            }
        )
    }

    /**
     * Both values go through one editor, so they are stored together.
     */
    override fun saveSkipClickParams(timesSkipCount: Int, lastClickSkipTime: Long) {
        compositeSubscription.add(Completable.create { emitter ->
            preferences
                .edit()
                .putInt(SP_SKIP_CLICKED_COUNT, timesSkipCount)
                .putLong(SP_LAST_SKIP_CLICKED_TIME, lastClickSkipTime)
                .apply()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Logger.i("WorkoutPlansModel", "fun saveSkipClickParams finished successfully")
            }
        )
    }

    override fun makeTooltipFinished() {
        compositeSubscription.add(Completable.create { emitter ->
            preferences
                .edit()
                .putBoolean(SP_WAS_FINISHED, true)
                .apply()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Logger.i("WorkoutPlansModel", "makeTooltipFinished() finished successfully")
            }
        )
    }

    override fun clearDataForPasteWorkouts() {
        // This runs directly on the calling thread and is not tracked by compositeSubscription.
        preferences.edit().putString("workout_ids", "").apply()
    }

    companion object {
        private const val SP_SKIP_CLICKED_COUNT = "sp_skip_clicked_count"
        private const val SP_LAST_SKIP_CLICKED_TIME = "sp_last_skip_clicked_time"
        private const val SP_WAS_FINISHED = "sp_was_finished"
    }
}
