/*
 * Declares the contract for storing, fetching and deleting workout plans, workouts, workout items,
 * sets, targets, types, autoloads and calendar items. Members that return Flow are streams a
 * caller collects, and every other member is a suspend call that must run inside a coroutine. Some
 * calls hand back raw response types from the remote response package, while others return domain
 * models, so callers deal with both kinds of result. The interface itself enforces no order
 * between its local and remote members.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.data.remote.response.plan.AddAutoLoadMessageResponse
import air.com.musclemotion.data.remote.response.plan.PlanMessageResponse
import air.com.musclemotion.data.remote.response.plan.PlanWorkoutsResponse
import air.com.musclemotion.data.remote.response.plan.TargetMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutItemWithMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutItemsWithMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutMessageResponse
import air.com.musclemotion.data.remote.response.plan.WorkoutPlanCopyResponse
import air.com.musclemotion.data.remote.response.plan.body.EditStepsRequest
import air.com.musclemotion.domain.model.plan.AutoLoadDomain
import air.com.musclemotion.domain.model.plan.AutoLoadsDomain
import air.com.musclemotion.domain.model.plan.CalendarItemDomain
import air.com.musclemotion.domain.model.plan.PlanDomain
import air.com.musclemotion.domain.model.plan.PlanWorkoutsDomain
import air.com.musclemotion.domain.model.plan.SetDomain
import air.com.musclemotion.domain.model.plan.TargetDomain
import air.com.musclemotion.domain.model.plan.TypeDomain
import air.com.musclemotion.domain.model.plan.WorkoutDomain
import air.com.musclemotion.domain.model.plan.WorkoutItemDomain

import kotlinx.coroutines.flow.Flow

interface WorkoutPlansRepository {
    suspend fun updatePlan(plan: PlanDomain)

    suspend fun updateAutoLoads(autoLoads: List<AutoLoadDomain>)

    suspend fun updateCalendarItemLocal(planId: String, item: CalendarItemDomain)

    suspend fun updatePlans(plans: List<PlanDomain>)

    suspend fun updateTargets(targets: List<TargetDomain>)

    suspend fun updateTypes(types: List<TypeDomain>)

    suspend fun updateWorkouts(workouts: List<WorkoutDomain>)

    suspend fun deleteWorkoutsFromLocal(workoutIds: List<String>)

    /**
     * Returns the raw PlanWorkoutsResponse, whereas getWorkoutsPlansFromServer returns the mapped
     * PlanWorkoutsDomain.
     */
    suspend fun getPlanRemote(planId: String): PlanWorkoutsResponse

    suspend fun checkIfTablePlanTypeIsNotEmpty(type: String): Boolean

    /**
     * The element type is non-null, so collectors get a PlanDomain on each emission without a null
     * check.
     */
    fun getPlanById(id: String): Flow<PlanDomain>

    fun getPlansByType(type: String): Flow<List<PlanDomain>>

    fun getPlansByIds(planIds: List<String>): Flow<List<PlanDomain>>

    suspend fun addWorkoutExerciseItem(workoutItems: List<WorkoutItemDomain>): WorkoutItemsWithMessageResponse

    suspend fun addWorkoutTextItem(text: String): WorkoutItemsWithMessageResponse

    suspend fun addWorkoutRestItem(time: Int): WorkoutItemsWithMessageResponse

    fun getMyPlans(): Flow<List<PlanDomain>>

    fun getTargetsFromLocal(): Flow<List<TargetDomain>>

    fun getAutoLoadsFromLocal(): Flow<List<AutoLoadDomain>>

    /**
     * Autoload ids are Int while plan, workout and workout item ids are String, and the element
     * type here is nullable, so collectors must handle a null emission.
     */
    fun getAutoLoadById(autoLoadId: Int): Flow<AutoLoadDomain?>

    fun getWorkoutsByIds(ids: List<String>): Flow<List<WorkoutDomain>>

    fun getTypesFromLocal(): Flow<List<TypeDomain>>

    suspend fun getAllAutoloadsFromRemote(): AutoLoadsDomain

    /**
     * The page and limit arguments let callers fetch plans of one type in slices rather than all
     * at once.
     */
    suspend fun getWorkoutsPlansFromServer(type: String, page: Int, limit: Int): PlanWorkoutsDomain

    suspend fun isPlanExists(planId: String): Boolean

    suspend fun createWorkoutAndSendToRemote(workout: WorkoutDomain): WorkoutMessageResponse

    suspend fun updateWorkoutNameAndDescriptionRemote(
        workoutId: String,
        name: String,
        description: String
    ): WorkoutMessageResponse

    suspend fun updateWorkoutItemRestRemote(
        workoutItemId: String,
        duration: Int,
    ): WorkoutItemWithMessageResponse

    suspend fun updateWorkoutItemTextRemote(
        workoutItemId: String,
        text: String,
    ): WorkoutItemWithMessageResponse

    suspend fun updateWorkoutItemSetsRemote(
        workoutItemId: String,
        sets: List<SetDomain>
    ): WorkoutItemWithMessageResponse

    /**
     * Both ids are Strings and follow the sets list with workoutId first, so swapping them still
     * compiles; check the argument order at call sites.
     */
    suspend fun updateWorkoutItemSetsLocal(
        workoutItemSets: List<SetDomain>,
        workoutId: String,
        workoutItemId: String
    )

    suspend fun updateWorkoutRemote(
        workout: WorkoutDomain,
    ): WorkoutMessageResponse

    suspend fun addTargetRemote(targetName: String): TargetMessageResponse

    suspend fun addPlanToRemote(plan: PlanDomain): PlanMessageResponse

    /**
     * The workout items are written under parentId.
     */
    suspend fun updateWorkoutItem(parentId: String, workoutItems: List<WorkoutItemDomain>)

    /**
     * Takes the plan id, a name and a list of trainee ids, and returns a WorkoutPlanCopyResponse,
     * the same type pasteWorkoutsToPlanToRemote returns.
     */
    suspend fun copyMMPlanToMyPlans(
        planId: String,
        name: String,
        traineesId: List<String>
    ): WorkoutPlanCopyResponse

    /**
     * Takes the whole plan and its id as separate arguments, so callers must pass an id that
     * matches the plan.
     */
    suspend fun updateCalendarAtRemote(plan: PlanDomain, planId: String, ): PlanMessageResponse

    /**
     * Takes an EditStepsRequest, a request body type from the remote layer, so callers build that
     * body themselves.
     */
    suspend fun updateWorkoutStepsRemote(
        workoutId: String,
        workoutEntity: EditStepsRequest
    ): WorkoutMessageResponse

    suspend fun deleteCalendarItemLocal(planId: String, calendarItem: CalendarItemDomain)

    suspend fun deletePlanOnRemote(planId: String)

    suspend fun deletePlanLocal(planId: String)

    suspend fun deleteWorkoutFromRemote(workoutId: String)

    suspend fun deleteWorkoutItemRemote(workoutItemId: String)

    suspend fun deleteAllPlansByType(type: String)

    suspend fun deleteWorkoutItemSetsLocal(workoutItemId: String)

    suspend fun pasteWorkoutsToPlanToRemote(
        planId: String,
        day: Int,
        workoutIds: List<String>
    ): WorkoutPlanCopyResponse

    suspend fun addAutoloadRemote(autoLoad: AutoLoadDomain): AddAutoLoadMessageResponse

    suspend fun deleteMyAutoLoadLocal(autoLoadId: Int)

    suspend fun deleteAutoloadRemote(autoloadId: Int)

    suspend fun clearAutoLoadsTable()

    suspend fun clearTypesTable()

    suspend fun clearTargetsTable()

    /**
     * Unlike the other update calls that return a message response, this one returns a PlanDomain.
     */
    suspend fun updatePlanNameAndDescriptionOnServer(
        planId: String,
        name: String,
        description: String
    ): PlanDomain
}
