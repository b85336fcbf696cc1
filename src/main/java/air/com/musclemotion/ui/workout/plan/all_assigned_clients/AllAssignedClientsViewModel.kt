/*
 * Holds the plan whose id comes from saved state and lets the screen list trainees and remove the
 * plan from one of them. The plan loads from init and is collected into a state flow. Deletion
 * reads that state afterwards to send an unassign analytics event.
 */
package air.com.musclemotion.ui.workout.plan.all_assigned_clients

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsWorkoutPlanType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.repository.ClientRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.domain.usecase.client.DeletePlanFromTraineeUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.plan.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.plan.model.Plan
import air.com.musclemotion.ui.workout.tabs.my_clients.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.tabs.my_clients.model.TraineePreview

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat

import java.util.Locale

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

@HiltViewModel
class AllAssignedClientsViewModel @Inject constructor(
    private val logger: Logger,
    private val savedStateHandle: SavedStateHandle,
    private val plansRepository: WorkoutPlansRepository,
    private val clientsRepository: ClientRepository,
    private val deletePlanFromTraineeUseCase: DeletePlanFromTraineeUseCase
) : BaseViewModel(logger) {

    /**
     * A missing "plan_id" argument becomes an empty string, which is then used for both the plan
     * lookup and the deletion.
     */
    val planId: String = savedStateHandle.get<String>("plan_id") ?: ""

    /**
     * Stays null until the repository's first emission, so deleting before then skips analytics.
     */
    private val _plan = MutableStateFlow<Plan?>(null)
    val plan: StateFlow<Plan?> = _plan.asStateFlow()

    init {
        getPlanById()
    }

    /**
     * Each call returns a new flow that maps every emitted trainee list to previews.
     */
    fun getTrainees(traineeIds: List<String>): Flow<List<TraineePreview>> {
        return clientsRepository.getTraineesById(traineeIds).map { trainees -> trainees.map { it.mapToPresenter() } }
    }

    /**
     * The deletion runs first, and analytics are only sent afterwards, and only if a plan is
     * loaded.
     */
    fun deletePlanFromTrainee(traineeId: String): Job = launch {
        deletePlanFromTraineeUseCase(planId, traineeId)

        // Track analytics
        val p = _plan.value ?: return@launch
        // The trainee's start date in days since the epoch, plus the last calendar day. For
        // example, a start 10 days before today with a last day of 14 gives 4 in the final
        // argument.
        val currentWeek = TimeUnit.MILLISECONDS.toDays(
            p.startDates.find { it.id == traineeId }?.date?.let {
                // A date that fails to parse, or parses to null, counts as 0.
                runCatching { SimpleDateFormat("MM.dd.yy", Locale.getDefault()).parse(it)?.time }.getOrNull() ?: 0L
            } ?: 0L
        ) + (p.calendar.lastOrNull()?.day ?: 0)

        MixpanelAnalyticsEvents.trackUnassignClients(
            AnalyticsEntryPoints.PLAN,
            if (p.type == "mm_plans") AnalyticsWorkoutPlanType.MM_PLAN else AnalyticsWorkoutPlanType.CUSTOM_PLAN,
            p.name,
            p.displayId.toString(),
            p.calendar.flatMap {
                // Counts workout ids across all calendar entries, including repeats.
                it.workoutIds
            }.size,
            p.calendar.size,
            (currentWeek - TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis())).toInt()
        )

    }

    /**
     * Collects for as long as the scope lives, and each emission replaces the current plan.
     */
    fun getPlanById(): Job = launch {
        plansRepository.getPlanById(planId).collect { _plan.emit(it.mapToPresenter()) }
    }
}
