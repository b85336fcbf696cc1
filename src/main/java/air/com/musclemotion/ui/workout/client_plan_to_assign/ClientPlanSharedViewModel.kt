/*
 * Holds one workout plan for a trainee and turns it into presenter models for the screens that
 * share this ViewModel. Both ids are read from saved state when the ViewModel is built. Collection
 * of the plan starts in init, and each update is published through plan. getWorkoutsPreviewByDays
 * is separate: it reads the repository once for each call and holds no state.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.plan.mapper.mapToPresenter as mapPlanToPresenter
import air.com.musclemotion.ui.workout.plan.model.CalendarItem
import air.com.musclemotion.ui.workout.plan.model.Plan
import air.com.musclemotion.ui.workout.plan.tabs.workouts.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.plan.tabs.workouts.model.WorkoutPreview
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class ClientPlanSharedViewModel @Inject constructor(
    private val logger: Logger,
    private val savedStateHandle: SavedStateHandle,
    private val workoutPlansRepository: WorkoutPlansRepository
) : BaseViewModel(logger) {

    companion object {
        private const val PLAN_ID_KEY = "plan_id"
        private const val TRAINEE_ID_KEY = "trainee_id"
    }

    /**
     * A missing key gives an empty string rather than null, so getPlanById may be asked for an
     * empty id.
     */
    val traineeId: String = savedStateHandle.get<String>(TRAINEE_ID_KEY).orEmpty()
    val planId: String = savedStateHandle.get<String>(PLAN_ID_KEY).orEmpty()

    /**
     * Stays null until the repository sends its first plan.
     */
    private val _plan = MutableStateFlow<Plan?>(null)
    val plan: StateFlow<Plan?> = _plan.asStateFlow()

    /**
     * This runs after the property initializers above, so planId is already set when collection
     * starts.
     */
    init {
        collectPlan()
    }

    private fun collectPlan() = launch {
        workoutPlansRepository.getPlanById(planId)
            .cancellable()
            .collect {
                _plan.emit(it.mapPlanToPresenter())
            }
    }

    /**
     * Goes through the items in order and takes only the first emission of getWorkoutsByIds for
     * each one. It tags each workout with that item's day and emits the combined list once. For
     * example, days with 2 and 1 workouts give 3 previews, and an empty input gives an empty list.
     */
    fun getWorkoutsPreviewByDays(calendarItems: List<CalendarItem>): Flow<List<WorkoutPreview>> = flow {
        val list = mutableListOf<WorkoutPreview>()
        calendarItems.forEach { item ->
            list.addAll(workoutPlansRepository.getWorkoutsByIds(item.workoutIds).map { list ->
                list.map { it.mapToPresenter(item.day) }
            }.first())
        }
        emit(list)
    }
}
