/*
 * Refreshes locally stored plans and workouts of one type from the server, either unconditionally
 * or after a freshness check. With checking on, "my_plans" is refreshed only when
 * checkIfTablePlanTypeIsNotEmpty returns false. Every other type compares the server's mmPlans
 * timestamp with the stored "mmplans" preference. The refresh downloads every page inside one
 * transaction and replaces the type's stored rows. It reports success as a Boolean, so the stored
 * timestamp advances only after updateLocalData returns true.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.SyncRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class UpdateWorkoutsPlansUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val syncRepository: SyncRepository,
    private val workoutPlansRepository: WorkoutPlansRepository,
    private val transactionProvider: TransactionProvider,
    private val logger: Logger,
) : UpdateWorkoutsPlansUseCase {

    override suspend operator fun invoke(isCheckTimestamps: Boolean, type: String) {
        if (isCheckTimestamps) {
            if (type == "my_plans") {
                // A true result counts as up to date and skips the timestamp check entirely; false
                // triggers a full refresh.
                val isPlansUpToDate = workoutPlansRepository.checkIfTablePlanTypeIsNotEmpty(type)
                if (isPlansUpToDate) {
                    logger.e(this.javaClass.simpleName, "Plans and workouts of type $type are up to date!")
                    return
                }
                logger.e(this.javaClass.simpleName, "Plans and workouts of type $type need to be updated!")
                updateLocalData(type)
            } else {
                val serverTimestamps = syncRepository.getServerUpdateTimestamps()
                // Without server timestamps nothing is refreshed and the stored timestamp stays as
                // it was.
                if (serverTimestamps == null) {
                    logger.e(this.javaClass.simpleName, "server timestamps are null!")
                } else {
                    val serverMmPlansTs = serverTimestamps.mmPlans
                    // Every type other than my_plans shares this single mmplans timestamp, taken
                    // from the first value the preference flow emits.
                    val clientMmPlansTs = preferencesRepository.getLocalTimestampByType("mmplans").first()
                    // The comparison is strict: server 500 against client 500 skips the refresh,
                    // while 501 against 500 runs it.
                    if (serverMmPlansTs > clientMmPlansTs) {
                        logger.e(this.javaClass.simpleName, "Plans and workouts of type $type need to be updated!")
                        // Stored as device time, and written only when updateLocalData succeeded.
                        if (updateLocalData(type)) {
                            preferencesRepository.putLocalTimestampByType("mmplans", System.currentTimeMillis())
                        }
                    } else {
                        logger.e(this.javaClass.simpleName, "Plans and workouts of type $type are up to date!")
                    }
                }
            }
        } else {
            updateLocalData(type)
        }
    }

    /**
     * Returns false, after logging, when an exception escapes the transaction, and true otherwise,
     * including when nothing was written.
     */
    private suspend fun updateLocalData(type: String): Boolean {
        try {
            transactionProvider.runAsTransaction {
                // Pages are requested with size 10 starting at page 0; each later request asks for
                // the page after the one just received.
                var plansAndWorkoutsFromServer = workoutPlansRepository.getWorkoutsPlansFromServer(type, 0, 10)
                val plans = plansAndWorkoutsFromServer.plans.toMutableList()
                val workouts = plansAndWorkoutsFromServer.workoutEntities.toMutableList()
                // fetch the remaining pages until the last one is reached
                while (plansAndWorkoutsFromServer.page != plansAndWorkoutsFromServer.lastPage) {
                    plansAndWorkoutsFromServer = workoutPlansRepository.getWorkoutsPlansFromServer(
                        type, plansAndWorkoutsFromServer.page + 1, 10
                    )
                    plans.addAll(plansAndWorkoutsFromServer.plans)
                    workouts.addAll(plansAndWorkoutsFromServer.workoutEntities)
                }
                // Old rows of the type are deleted only when both lists are non-empty, so an empty
                // download leaves existing data untouched; deleting first keeps removed plans from
                // lingering.
                if (plans.isNotEmpty() && workouts.isNotEmpty()) {
                    workoutPlansRepository.deleteAllPlansByType(type)
                    workoutPlansRepository.updatePlans(plans)
                    workoutPlansRepository.updateWorkouts(workouts)
                }
                logger.e(this.javaClass.simpleName, "Plans and workouts of type $type are updated successfully!")
            }
        } catch (e: Exception) {
            // Catching here turns any failure into a false result, so the caller skips advancing
            // the timestamp instead of receiving the exception.
            logger.e(this.javaClass.simpleName, "workouts and plans of type $type crashed when updated")
            logger.e(this.javaClass.simpleName, e)
            return false
        }
        return true
    }
}
