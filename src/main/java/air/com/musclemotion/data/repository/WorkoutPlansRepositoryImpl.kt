/*
 * Implements the workout-plan repository by sending each call to either the remote data source or
 * the local one, never both in the same method. Remote methods pass domain models, ids or request
 * bodies straight to the server. Local write methods first turn domain objects into storage
 * entities with mapToEntity, adding the parent ids and list positions that the child objects do
 * not carry themselves. The bulk methods updateWorkouts and updatePlans store a parent list and
 * then its child rows through several separate local calls in a fixed order. Keeping the server
 * and the local store in step is left to callers, which must call the matching remote and local
 * methods themselves.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.local.mapper.plan.mapToEntity
import air.com.musclemotion.data.remote.mapper.plan.mapToDomain
import air.com.musclemotion.data.remote.response.plan.body.AddWorkoutItemsRequest
import air.com.musclemotion.data.remote.response.plan.body.EditStepsRequest
import air.com.musclemotion.data.remote.response.plan.body.WorkoutItemCreationRequest
import air.com.musclemotion.domain.model.plan.AutoLoadDomain
import air.com.musclemotion.domain.model.plan.AutoLoadsDomain
import air.com.musclemotion.domain.model.plan.CalendarItemDomain
import air.com.musclemotion.domain.model.plan.PlanDomain
import air.com.musclemotion.domain.model.plan.SetDomain
import air.com.musclemotion.domain.model.plan.TargetDomain
import air.com.musclemotion.domain.model.plan.TypeDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.domain.model.plan.WorkoutItemDomain
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state besides the two injected sources, so every method is a direct forward or a
 * map-then-forward.
 */
class WorkoutPlansRepositoryImpl @Inject constructor(
    private val remote: MMDatasource.Remote,
    private val local: MMDatasource.Local
) : WorkoutPlansRepository {

    override suspend fun deletePlanOnRemote(planId: String) {
        remote.deletePlan(planId)
    }

    /**
     * All items go out in one request, and only type, exerciseId, name and thumbUrl are copied
     * from each item, so its sets are not sent here. An empty list still produces a request, with
     * an empty item list.
     */
    override suspend fun addWorkoutExerciseItem(
        workoutItems: List<WorkoutItemDomain>
    ) = remote.addWorkoutItems(AddWorkoutItemsRequest(workoutItems.map {
        WorkoutItemCreationRequest(
            type = it.type,
            exerciseId = it.exerciseId,
            name = it.name,
            thumbUrl = it.thumbUrl
        )
    }))

    override suspend fun deleteWorkoutItemRemote(workoutItemId: String) =
        remote.deleteWorkoutItem(workoutItemId)

    /**
     * The mapIndexed index becomes each set's stored position, so list order is the saved order.
     * For example, three sets are stored at 0, 1 and 2 under the given workoutId and
     * workoutItemId.
     */
    override suspend fun updateWorkoutItemSetsLocal(
        workoutItemSets: List<SetDomain>,
        workoutId: String,
        workoutItemId: String
    ) = local.updateWorkoutItemsSets(workoutItemSets.mapIndexed { index, setDomain ->
        setDomain.mapToEntity(workoutId, workoutItemId, index)
    })

    override suspend fun deleteWorkoutItemSetsLocal(workoutItemId: String) =
        local.deleteWorkoutItemSets(workoutItemId)

    override suspend fun updateWorkoutItemSetsRemote(
        workoutItemId: String,
        sets: List<SetDomain>
    ) = remote.updateWorkoutItemSets(workoutItemId, sets)

    /**
     * Uses the same add endpoint as exercise items, wrapping one creation request whose type is
     * the literal "text".
     */
    override suspend fun addWorkoutTextItem(text: String) =
        remote.addWorkoutItems(AddWorkoutItemsRequest(listOf(
            WorkoutItemCreationRequest(type = "text", text = text)
        )))

    override suspend fun updateWorkoutItemTextRemote(
        workoutItemId: String,
        text: String
    ) = remote.updateWorkoutItemText(workoutItemId, text)

    /**
     * The time argument is sent as the request's duration, in a single "rest" item.
     */
    override suspend fun addWorkoutRestItem(time: Int) =
        remote.addWorkoutItems(AddWorkoutItemsRequest(listOf(
            WorkoutItemCreationRequest(type = "rest", duration = time)
        )))

    override suspend fun updateWorkoutItemRestRemote(workoutItemId: String, duration: Int) =
        remote.updateWorkoutItemRest(workoutItemId, duration)

    /**
     * Every item gets the same parentId and no index, unlike steps and sets, which are stored with
     * positions.
     */
    override suspend fun updateWorkoutItem(parentId: String, workoutItems: List<WorkoutItemDomain>) =
        local.updateWorkoutItems(workoutItems.map { item ->
            item.mapToEntity(parentId)
        })

    // Workout
    override suspend fun createWorkoutAndSendToRemote(workout: WorkoutDomain) =
        remote.createWorkout(workout = workout)

    override suspend fun updateWorkoutNameAndDescriptionRemote(
        workoutId: String,
        name: String,
        description: String
    ) = remote.updateWorkoutNameAndDescription(workoutId, name, description)

    override suspend fun updateWorkoutStepsRemote(
        workoutId: String,
        workoutEntity: EditStepsRequest
    ) = remote.updateWorkoutSteps(workoutId, workoutEntity)

    override suspend fun updateWorkoutRemote(workout: WorkoutDomain) =
        remote.updateWorkout(workout)

    override suspend fun deleteWorkoutFromRemote(workoutId: String) =
        remote.deleteWorkout(workoutId)

    override fun getWorkoutsByIds(ids: List<String>) =
        local.getWorkoutsByIds(ids)

    /**
     * Writes run in the order workouts, steps, items, sets. Each is a separate local call, so if a
     * later one throws, the earlier writes have already been issued.
     */
    override suspend fun updateWorkouts(workouts: List<WorkoutDomain>) {
        local.updateWorkouts(workouts)
        // Step positions restart for each workout. Workout A with two steps and workout B with one
        // step store A at 0 and 1, and B at 0.
        local.updateWorkoutsSteps(
            workouts.flatMap { workout ->
                workout.steps.mapIndexed { index, step ->
                    step.mapToEntity(
                        parentId = workout.id,
                        index = index
                    )
                }
            }
        )
        // Items from all workouts are flattened into one batch, each tagged with its own workout's
        // id.
        local.updateWorkoutItems(workouts.flatMap { workout ->
            workout.items.map { item ->
                item.mapToEntity(workout.id)
            }
        })
        // An item whose sets are null adds nothing because of orEmpty. Set positions restart for
        // each item, and every set keeps both the workout id and the item id.
        local.updateWorkoutItemsSets(workouts.flatMap { workout ->
            workout.items.flatMap { item ->
                item.sets?.mapIndexed { index, set ->
                    set.mapToEntity(workout.id, item.id, index)
                }.orEmpty()
            }
        })
    }

    override suspend fun deleteWorkoutsFromLocal(workoutIds: List<String>) =
        local.deleteWorkouts(workoutIds)

    override suspend fun pasteWorkoutsToPlanToRemote(
        planId: String,
        day: Int,
        workoutIds: List<String>
    ) = remote.pasteWorkoutsToPlan(planId, day, workoutIds)

    // Calendar
    override suspend fun updateCalendarAtRemote(plan: PlanDomain, planId: String) =
        remote.updateCalendar(plan, planId)

    /**
     * Removal is keyed by both the plan id and the calendar item itself.
     */
    override suspend fun deleteCalendarItemLocal(planId: String, calendarItem: CalendarItemDomain) =
        local.deleteCalendarItem(planId, calendarItem)

    /**
     * Wraps the single item in a one-element list to reuse the bulk calendar write.
     */
    override suspend fun updateCalendarItemLocal(planId: String, item: CalendarItemDomain) =
        local.updatePlansCalendarItems(listOf(item.mapToEntity(planId)))

    override suspend fun updatePlanNameAndDescriptionOnServer(
        planId: String,
        name: String,
        description: String
    ) = remote.updatePlanNameAndDescription(planId, name, description)

    /**
     * Forwards the type unchanged to the local check, whose result is returned as is.
     */
    override suspend fun checkIfTablePlanTypeIsNotEmpty(type: String) =
        local.checkIfPlanTypeTableIsNotEmpty(type)

    /**
     * The only method here that maps a remote response to a domain model before returning it.
     */
    override suspend fun getAllAutoloadsFromRemote(): AutoLoadsDomain =
        remote.getAllAutoloads().mapToDomain()

    override suspend fun deleteAutoloadRemote(autoloadId: Int) = remote.deleteAutoload(autoloadId)

    override suspend fun addAutoloadRemote(autoLoad: AutoLoadDomain) =
        remote.addAutoload(autoLoad)

    override suspend fun getPlanRemote(planId: String) = remote.getPlan(planId)

    override suspend fun deletePlanLocal(planId: String) = local.deletePlan(planId)

    override suspend fun deleteMyAutoLoadLocal(autoLoadId: Int) =
        local.deleteMyAutoLoad(autoLoadId)

    override suspend fun getWorkoutsPlansFromServer(type: String, page: Int, limit: Int) =
        remote.getWorkoutsPlans(type, page, limit)

    override fun getPlansByType(type: String) =
        local.getPlansByType(type)

    override fun getPlanById(id: String) =
        local.getPlanById(id)

    override fun getPlansByIds(planIds: List<String>) =
        local.getPlansByIds(planIds)

    override suspend fun updatePlan(plan: PlanDomain) = local.updatePlan(plan)

    override suspend fun isPlanExists(planId: String) = local.isPlanExists(planId)

    override suspend fun updateTypes(types: List<TypeDomain>) = local.updateTypes(types)

    override fun getTypesFromLocal() = local.getTypes()

    override suspend fun clearTypesTable() = local.clearTypesTable()

    override suspend fun updateTargets(targets: List<TargetDomain>) = local.updateTargets(targets)

    override fun getTargetsFromLocal() = local.getTargets()

    override suspend fun clearTargetsTable() = local.clearTargetsTable()

    override suspend fun addTargetRemote(targetName: String) = remote.addTarget(targetName)

    override suspend fun updateAutoLoads(autoLoads: List<AutoLoadDomain>) {
        local.updateAutoLoads(autoLoads)
    }

    override fun getAutoLoadsFromLocal() = local.getAutoLoads()

    override suspend fun clearAutoLoadsTable() = local.clearAutoLoadsTable()

    override fun getAutoLoadById(autoLoadId: Int) = local.getAutoLoadById(autoLoadId)

    override fun getMyPlans() = local.getMyPlans()

    override suspend fun deleteAllPlansByType(type: String) = local.deleteAllPlansByType(type)

    /**
     * Stores plans first, then their calendar entries and start dates, each tagged with the owning
     * plan's id. A plan with an empty calendar or no start dates adds no rows to those batches.
     */
    override suspend fun updatePlans(plans: List<PlanDomain>) {
        local.updatePlans(plans)
        // Calendar entries from every plan are flattened into one list, so a single call writes
        // them all.
        local.updatePlansCalendarItems(plans.flatMap { plan ->
            plan.calendar.map { day ->
                day.mapToEntity(plan.id)
            }
        })
        // Start dates are written as their own batch after the calendar entries, tagged the same
        // way by plan.id.
        local.updatePlansStartDates(plans.flatMap { plan ->
            plan.startDates.map { startDate ->
                startDate.mapToEntity(plan.id)
            }
        })
    }

    override suspend fun addPlanToRemote(plan: PlanDomain) = remote.addPlan(plan)

    /**
     * Sends the source plan id, the new name and the trainee ids unchanged in one remote call.
     */
    override suspend fun copyMMPlanToMyPlans(
        planId: String,
        name: String,
        traineesId: List<String>
    ) = remote.copyMMPlanToMyPlans(planId, name, traineesId)

}
