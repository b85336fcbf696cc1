/*
 * Creates a workout remotely, then in one local transaction stores it and adds its id to the
 * plan's calendar entry for the chosen day. It then sends the calendar to the remote side and
 * caches the plan it returns.
 */
package air.com.musclemotion.domain.usecase.plan

import air.com.musclemotion.data.local.TransactionProvider
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.CalendarItemDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class CreateWorkoutUseCaseImpl @Inject constructor(
    private val plansRepository: WorkoutPlansRepository,
    private val transactionProvider: TransactionProvider
) : CreateWorkoutUseCase {

    override suspend fun invoke(planId: String, selectedDay: Int, workoutName: String): String {
        val createdWorkout =
            plansRepository.createWorkoutAndSendToRemote(WorkoutDomain(name = workoutName))
        val workout = createdWorkout.workout.mapToDomain()
        transactionProvider.runAsTransaction {
            plansRepository.updateWorkouts(listOf(workout))
            val plan = plansRepository.getPlanById(planId).first()
            // find returns the first entry for selectedDay, or null when that day has no entry
            // yet.
            val calendarItemDomainFutyre = plan.calendar.find { it.day == selectedDay }
            val newCalendarList: MutableList<CalendarItemDomain>
            if (calendarItemDomainFutyre != null) {
                val newList = plan.calendar.map { calendarItem ->
                    if (calendarItem == calendarItemDomainFutyre) {
                        // The new workout id goes first, ahead of the day's existing ids; for
                        // example, day 3 holding [a, b] becomes [new, a, b].
                        val workoutIds = mutableListOf(workout.id)
                        workoutIds.addAll(calendarItemDomainFutyre.workoutIds)
                        CalendarItemDomain(calendarItemDomainFutyre.day, workoutIds)
                    } else {
                        calendarItem
                    }
                }
                newCalendarList = newList.toMutableList()
            } else {
                // A missing day gets a new entry at the front of the calendar, before all existing
                // days.
                newCalendarList = mutableListOf(CalendarItemDomain(selectedDay, listOf(workout.id)))
                newCalendarList.addAll(plan.calendar)
            }
            val newPlan = plan.copy(calendar = newCalendarList)
            // Sends the updated calendar to the remote side, then replaces the cached plan with
            // the plan from the response.
            val response = plansRepository.updateCalendarAtRemote(newPlan, planId)
            plansRepository.updatePlans(listOf(response.plan.mapToDomain()))
        }
        return workout.id
    }
}
