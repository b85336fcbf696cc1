/*
 * Turns a repository flow of workouts looked up by id into a flow of presentation Workout models,
 * converting each element of each emitted list.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.client_selected_workout

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.plan.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.plan.model.Workout
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class ClientSelectedWorkoutViewModel @Inject constructor(
    private val logger: Logger,
    private val workoutPlansRepository: WorkoutPlansRepository,
) : BaseViewModel(logger) {
    fun getWorkoutsByIds(workoutIds: List<String>): Flow<List<Workout>> {
        // The outer map runs once per emission and the inner map converts each element, so the
        // order and size of every list pass through unchanged.
        return workoutPlansRepository.getWorkoutsByIds(workoutIds).map { it.map { it.mapToPresenter() } }
    }
}
