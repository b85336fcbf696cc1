/*
 * Creates a plan from a name and a description, maps the result for the UI, and sends it once
 * through a one-shot event flow. The analytics event is recorded only after that succeeds.
 * Repeated taps are ignored while a creation is still running.
 */
package air.com.musclemotion.ui.create_plan

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.analytics.AnalyticsWorkoutPlanType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.usecase.plan.CreatePlanUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.plan.mapper.mapToPresenter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class CreatePlanViewModel @Inject constructor(
    private val logger: Logger,
    private val createPlanUseCase: CreatePlanUseCase
) : BaseViewModel(logger) {

    private var createPlanJob: Job? = null

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the event;
     * if nothing is collecting, the event is dropped.
     */
    private val _event = MutableSharedFlow<CreatePlanEvent>()
    val event: SharedFlow<CreatePlanEvent> = _event.asSharedFlow()

    fun createPlan(name: String, description: String) {
        // A job that has finished or failed is no longer active, so a retry goes through after an
        // error even though the field was not cleared.
        if (createPlanJob?.isActive == true) return
        createPlanJob = launchLoading {
            val createdPlan = createPlanUseCase(name, description).mapToPresenter()
            _event.emit(CreatePlanEvent.PlanCreatedSuccessfully(createdPlan))
            // These steps run only if the use case returns without throwing, so a failed call
            // sends no event and records no analytics.
            createPlanJob = null
            MixpanelAnalyticsEvents.trackCreatePlan(AnalyticsWorkoutPlanType.CUSTOM_PLAN)
        }
    }
}
