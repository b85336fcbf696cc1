/*
 * Loads one exercise in full-access mode for a workout item and stores it locally, as one RxJava
 * chain that runs on the io scheduler. The chain runs ExercisePlayerSubscriber first. It then
 * refreshes the submuscle list from the server when the data manager reports it stale, and after
 * that fetches the exercise, stamps it, prepares it and writes it into Realm. Only the final
 * result moves to the main thread for saveExercise, and any error goes to handleError with a
 * retry.
 */
package air.com.musclemotion.model

import air.com.musclemotion.interfaces.model.IWorkoutFullAccessExercisePlayerMA
import air.com.musclemotion.interfaces.presenter.IExercisePA
import air.com.musclemotion.realm.RealmHelper
import app.rx.tasks.MuscleItemsSaveTask
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class WorkoutFullAccessExercisePlayerModel(presenter: IExercisePA.MA) :
    ExerciseModel(presenter), IWorkoutFullAccessExercisePlayerMA {

    init {
        injector()?.inject(this)
    }

    override fun loadExercise(id: String, workoutItemId: String) {
        compositeSubscription.add(
            Observable.create(ExercisePlayerSubscriber(this, id, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap {
                    dataManager.isNeedUpdateFromServer("muscular/submuscles")
                }
                .flatMap { isNeedUpdateFromServer ->
                    if (isNeedUpdateFromServer) {
                        muscularApiManager.getSubMuscles().flatMap { submuscles ->
                            Observable.create(MuscleItemsSaveTask(this, submuscles) as ObservableOnSubscribe<Completable>)
                        }
                    } else
                        Observable.just(Completable.complete())
                }
                // A failed submuscles update must not stop the exercise from loading
                .onErrorResumeNext(Observable.just(Completable.complete()))
                .flatMap {
                    exercisesApiManager.getExerciseFullAccess(id, workoutItemId)
                }
                .flatMap { exerciseResult ->
                    exerciseResult.exercise.mode = null
                    // The sync time comes from the server's timestamp in the response, not from
                    // the device clock.
                    exerciseResult.exercise.lastSync = exerciseResult.currentTimestamp
                    exerciseResult.exercise.language = dataManager.language
                    Observable.just(exerciseResult.exercise)
                }
                .flatMap {
                    it.let { exercisePlayerEntity ->
                        prepareExercise(exercisePlayerEntity)
                        // The Realm instance is opened, used and closed on this io thread because
                        // Realm instances may not be passed between threads.
                        RealmHelper.get().realm.let { realm ->
                            realm.beginTransaction()
                            realm.insertOrUpdate(exercisePlayerEntity)
                            realm.commitTransaction()
                            realm.close()
                        }
                    }
                    Observable.just(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    saveExercise(it, null)
                }, { err ->
                    handleError(err, Callable {
                        loadExercise(id, workoutItemId)
                    })
                })
        )
    }
}
