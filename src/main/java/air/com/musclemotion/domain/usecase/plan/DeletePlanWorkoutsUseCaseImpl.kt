/*
 * Removes selected workouts from one calendar day of a plan. The steps run inside a block passed
 * to the transaction provider: each workout is deleted remotely, the day's item is rebuilt without
 * those ids, and then the workout records are deleted locally.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.domain.model.plan.CalendarItemDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository

import javax.inject.Inject

class DeletePlanWorkoutsUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository,
    private val transactionProvider: TransactionProvider
) : DeletePlanWorkoutsUseCase {
    override suspend operator fun invoke(
        planId: String,
        calendarItemDomain: CalendarItemDomain,
        workoutsIdToDelete: List<String>
    ) {
        // The remote deletes run before any local change, one call per id in list order.
        transactionProvider.runAsTransaction {
            workoutsIdToDelete.forEach {
                plansRepository.deleteWorkoutFromRemote(it)
            }
            // The filter drops every occurrence, so workouts [a,b,c] minus [b] gives [a,c].
            val domain = CalendarItemDomain(calendarItemDomain.day, calendarItemDomain.workoutIds.filter {
                !workoutsIdToDelete.contains(it)
            })
            // Removing all of [a,b,c] leaves no ids, so the calendar item is deleted rather than
            // stored empty.
            if (domain.workoutIds.isEmpty()) {
                plansRepository.deleteCalendarItemLocal(planId, domain)
            } else {
                plansRepository.updateCalendarItemLocal(planId, domain)
            }
            plansRepository.deleteWorkoutsFromLocal(workoutsIdToDelete)
        }
    }
}
