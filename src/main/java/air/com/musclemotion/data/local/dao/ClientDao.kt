/*
 * Provides observable reads, replacing writes and deletes for trainee rows, plus a read of plans
 * by id. Each Flow emits again after any change to the table it reads.
 */
package air.com.musclemotion.data.local.dao

import air.com.musclemotion.data.local.entity.client.TraineeEntity
import air.com.musclemotion.data.local.entity.plan.PlanResult

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ClientDao {

    // Get trainee quantity
    @Query("SELECT count(*) FROM TraineeEntity")
    abstract fun getTraineeQuantity(): Flow<Int>

    @Query("SELECT * FROM TraineeEntity")
    abstract fun getTrainees(): Flow<List<TraineeEntity>>

    /**
     * An empty traineeIds list matches nothing and emits an empty list, and ids with no stored row
     * are simply left out.
     */
    @Query("SELECT * FROM TraineeEntity WHERE id IN (:traineeIds)")
    abstract fun getTraineesByIds(traineeIds: List<String>): Flow<List<TraineeEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateTrainees(trainees: List<TraineeEntity>)

    @Query("DELETE FROM TraineeEntity")
    abstract suspend fun deleteAllTrainees()

    /**
     * Deleting an id that has no row changes nothing and does not throw.
     */
    @Query("DELETE FROM TraineeEntity WHERE id = :traineeId")
    abstract suspend fun deleteTrainee(traineeId: String)

    @Query("SELECT * FROM PlanEntity WHERE id IN (:planIds)")
    abstract fun getClientPlans(planIds: List<String>): Flow<List<PlanResult>>
}
