/*
 * Holds the user's plan list for the My Plans tab and runs plan actions on it. On creation it
 * starts collecting the repository's plan stream, maps each emission to MyPlanPreview and
 * publishes it through myPlans. Delete, copy and refresh run through the base launchLoading helper
 * and never write the list themselves, so the shown list changes only when the collected stream
 * emits again. Spinner visibility is pushed as one-off UI events rather than held as state.
 */
package air.com.musclemotion.ui.workout.tabs.my_plans

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.analytics.AnalyticsWorkoutPlanType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.domain.usecase.plan.CopyPlanUseCase
import air.com.musclemotion.domain.usecase.plan.DeletePlanUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutsPlansUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.tabs.my_plans.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.tabs.my_plans.model.MyPlanPreview
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MyPlansViewModel @Inject constructor(
    private val logger: Logger,
    private val plansRepository: WorkoutPlansRepository,
    private val deletePlanUseCase: DeletePlanUseCase,
    private val copyPlanUseCase: CopyPlanUseCase,
    private val updateWorkoutsPlansUseCase: UpdateWorkoutsPlansUseCase
) : BaseViewModel(logger) {

    /**
     * Starts empty, so collectors see an empty list until the repository's first emission.
     */
    private val _myPlans: MutableStateFlow<List<MyPlanPreview>> = MutableStateFlow(emptyList())
    val myPlans: StateFlow<List<MyPlanPreview>> = _myPlans.asStateFlow()

    var filterQuery: String = ""

    init {
        loadMyPlans()
    }

    fun deletePlan(planId: String): Job = launchLoading {
        deletePlanUseCase(planId)
    }

    fun copyPlan(planId: String, planName: String): Job = launchLoading {
        // Runs only after the copy returns, so a thrown failure skips the analytics event.
        copyPlanUseCase(planId, planName, emptyList())
        MixpanelAnalyticsEvents.trackCreatePlan(AnalyticsWorkoutPlanType.CUSTOM_PLAN)
    }

    fun loadMyPlans(): Job = launch {
        // Each emission replaces the whole list, and this coroutine stays active for as long as
        // the stream keeps running.
        plansRepository.getMyPlans().collect {
            _myPlans.emit(it.map { it.mapToPresenter() })
        }
    }

    fun refreshWorkoutsMyPlans(): Job = launchLoading {
        updateWorkoutsPlansUseCase(false, "my_plans")
    }

    fun showSpinner(): Job = sendUiEvent(
        BaseUiEvent.ShowSpinner
    )

    fun hideSpinner(): Job = sendUiEvent(
        BaseUiEvent.HideSpinner
    )
}
