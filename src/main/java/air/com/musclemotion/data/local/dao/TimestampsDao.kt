/*
 * Reads and writes ServerUpdateEntity rows through Room as suspend calls, so both must run inside
 * a coroutine.
 */
package air.com.musclemotion.data.local.dao

import air.com.musclemotion.data.local.entity.sync.ServerUpdateEntity
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class TimestampsDao {

    @Query("Select * from ServerUpdateEntity where id = :id")
    abstract suspend fun getServerTimestamps(id: Long): ServerUpdateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateServerTimestamps(serverUpdateEntity: ServerUpdateEntity)

}
