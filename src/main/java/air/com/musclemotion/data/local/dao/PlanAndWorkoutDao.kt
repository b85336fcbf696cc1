/*
 * Persists training plans, workouts and their parts (workout items, sets, steps, calendar items,
 * start dates), plus the target, type and auto-load lookup tables, in Room. Each write is a
 * REPLACE insert into a single table, so storing a full plan takes one update call per part. Reads
 * return Flows of plan or workout results, and deletes work by id, by type or by whole table.
 */
package air.com.musclemotion.data.local.dao

import air.com.musclemotion.data.local.entity.plan.AutoLoadEntity
import air.com.musclemotion.data.local.entity.plan.CalendarItemEntity
import air.com.musclemotion.data.local.entity.plan.PlanEntity
import air.com.musclemotion.data.local.entity.plan.PlanResult
import air.com.musclemotion.data.local.entity.plan.SetEntity
import air.com.musclemotion.data.local.entity.plan.StartDateEntity
import air.com.musclemotion.data.local.entity.plan.StepEntity
import air.com.musclemotion.data.local.entity.plan.TargetEntity
import air.com.musclemotion.data.local.entity.plan.TypeEntity
import air.com.musclemotion.data.local.entity.plan.WorkoutEntity
import air.com.musclemotion.data.local.entity.plan.WorkoutItemEntity
import air.com.musclemotion.data.local.entity.plan.WorkoutResult
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PlanAndWorkoutDao {

    /**
     * SELECT 1 inside EXISTS yields 1 when at least one plan has this type and 0 otherwise, which
     * Room maps to true or false.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM PlanEntity WHERE type = :type)")
    abstract suspend fun checkIfPlanTypeTableIsNotEmpty(type: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updatePlan(plan: PlanEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updatePlans(plans: List<PlanEntity>)

    /**
     * An empty id list matches no plans; ids not present in the table are simply left out, so the
     * result can be shorter than the input.
     */
    @Query("SELECT * FROM PlanEntity WHERE id IN (:planIds)")
    abstract fun getPlansByIds(planIds: List<String>): Flow<List<PlanResult>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateWorkouts(workouts: List<WorkoutEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateWorkoutItems(workoutItems: List<WorkoutItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updatePlansCalendarItems(plansCalendarItems: List<CalendarItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updatePlansStartDates(plansStartDates: List<StartDateEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateWorkoutItemsSets(workoutItemsSets: List<SetEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateWorkoutsSteps(workoutsSteps: List<StepEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateTargets(targets: List<TargetEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateTypes(types: List<TypeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateAutoLoads(autoLoads: List<AutoLoadEntity>)

    @Query("SELECT * FROM TypeEntity")
    abstract fun getTypes(): Flow<List<TypeEntity>>

    @Query("SELECT * FROM TargetEntity")
    abstract fun getTargets(): Flow<List<TargetEntity>>

    @Query("SELECT * FROM AutoLoadEntity")
    abstract fun getAutoLoads(): Flow<List<AutoLoadEntity>>

    /**
     * Emits again whenever AutoLoadEntity changes, including after deleteMyAutoLoad removes this
     * id.
     */
    @Query("SELECT * FROM AutoLoadEntity WHERE id = :autoLoadId")
    abstract fun getAutoLoadById(autoLoadId: Int): Flow<AutoLoadEntity>

    @Query("SELECT * FROM PlanEntity WHERE type = :type")
    abstract fun getPlansByType(type: String): Flow<List<PlanResult>>

    /**
     * An empty id list matches no workouts.
     */
    @Query("SELECT * FROM WorkoutEntity WHERE id IN (:ids)")
    abstract fun getWorkoutsByIds(ids: List<String>): Flow<List<WorkoutResult>>

    @Query("SELECT * FROM PlanEntity WHERE id = :id")
    abstract fun getPlanById(id: String): Flow<PlanResult>

    /**
     * Equivalent to getPlansByType with the literal my_plans, which must match the type string
     * that writers store for these plans.
     */
    @Query("SELECT * FROM PlanEntity WHERE type = \"my_plans\"")
    abstract fun getMyPlans(): Flow<List<PlanResult>>

    @Query("SELECT EXISTS(SELECT * FROM PlanEntity WHERE id = :id)")
    abstract suspend fun isPlanExists(id: String): Boolean

    /**
     * Removes every set of one workout item, so new sets can then be written through
     * updateWorkoutItemsSets without the leftovers that REPLACE alone would keep.
     */
    @Query("DELETE FROM SetEntity WHERE workout_item_id = :workoutItemId")
    abstract suspend fun deleteWorkoutItemSets(workoutItemId: String)

    @Query("DELETE FROM WorkoutEntity WHERE id IN (:workoutIds)")
    abstract suspend fun deleteWorkouts(workoutIds: List<String>)

    @Query("DELETE FROM PlanEntity WHERE type = :type")
    abstract suspend fun deleteAllPlansByType(type: String)

    @Query("DELETE FROM PlanEntity WHERE id = :planId")
    abstract suspend fun deletePlan(planId: String)

    @Query("DELETE FROM TargetEntity")
    abstract suspend fun clearTargetsTable()

    @Query("DELETE FROM AutoLoadEntity")
    abstract suspend fun clearAutoLoadsTable()

    @Query("DELETE FROM TypeEntity")
    abstract suspend fun clearTypesTable()

    @Query("DELETE FROM AutoLoadEntity WHERE id = :autoLoadId")
    abstract suspend fun deleteMyAutoLoad(autoLoadId: Int)

    @Delete
    abstract suspend fun deleteCalendarItem(calendarItem: CalendarItemEntity)
}
