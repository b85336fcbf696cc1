/*
 * Shows the workout plans of type "mm_plans" and lets the user copy one into their own plans.
 * plansPreview maps each repository plan for display and unlocks every plan for premium users.
 * refreshWorkoutsMMPlans asks the update use case to reload the same plan type. Copying builds a
 * prefixed name, reports the new plan id through the event flow, and only then records the
 * analytics event.
 */
package air.com.musclemotion.ui.workout.tabs.mm_plans

import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.common.analytics.AnalyticsWorkoutPlanType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.domain.usecase.plan.CopyPlanUseCase
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutsPlansUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.tabs.mm_plans.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.tabs.mm_plans.model.MMPlanPreview
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

@HiltViewModel
class MMPlansViewModel @Inject constructor(
    logger: Logger,
    private val resourceProvider: ResourceProvider,
    private val plansRepository: WorkoutPlansRepository,
    private val copyMMPlanToMyPlansUseCase: CopyPlanUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val updateWorkoutsPlansUseCase: UpdateWorkoutsPlansUseCase
) : BaseViewModel(logger) {

    fun getIsGuest(): Boolean = preferencesRepository.getIsGuest()

    fun getIsPremium(): Boolean = preferencesRepository.getIsPremium()

    fun hideSpinner(): Job = sendUiEvent(BaseUiEvent.HideSpinner)

    fun showSpinner(): Job = sendUiEvent(BaseUiEvent.ShowSpinner)

    fun copyMMPlanToMyPlan(mmPlanId: String, mmPlanName: String) = launchLoading {
        // The prefix string is joined directly to the plan name with no separator, so any spacing
        // must be part of the resource.
        val newPlanNameWithPrefix = "${resourceProvider.getStringResource(R.string.prefix_for_name_of_copy_plan)}$mmPlanName"
        val newPlanId = copyMMPlanToMyPlansUseCase(mmPlanId, newPlanNameWithPrefix, emptyList())

        _event.emit(MMPlansEvent.PlanCopiedSuccessfully(newPlanId))
        MixpanelAnalyticsEvents.trackCreatePlan(AnalyticsWorkoutPlanType.MM_PLAN)
    }

    /**
     * Created with no replay or buffer, so an event emitted while nothing is collecting is
     * dropped, and emit waits for the active collectors.
     */
    private val _event = MutableSharedFlow<MMPlansEvent>()
    val event: SharedFlow<MMPlansEvent> = _event.asSharedFlow()

    /**
     * The getter builds a new flow on each read, so each collector starts its own repository
     * query.
     */
    val plansPreview: Flow<List<MMPlanPreview>>
        get() = plansRepository.getPlansByType("mm_plans").map { plans ->
                plans.map {
                    val plan = it.mapToPresenter()
                    // Premium status is read again for every plan on every emission, so a change
                    // shows on the next emission.
                    if (getIsPremium()) {
                        plan.copy(isLocked = false)
                    } else {
                        plan
                    }
                }
            }

    fun refreshWorkoutsMMPlans() = launchLoading {
        updateWorkoutsPlansUseCase(false, "mm_plans")
    }

}
