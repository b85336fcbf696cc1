/*
 * Checks the DAO for the server's cache timestamps on an in-memory Room database, built on a plain
 * Application so the app's own startup does not run. timestamps fills every field of
 * ServerUpdateDomain with one value, so any field read back shows which save it came from. The
 * test saves twice and reads the row back by id.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.mapper.sync.mapFromDomainToEntity
import air.com.musclemotion.domain.model.sync.ServerUpdateDomain
import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The server's cache timestamps kept in the app's Room database, which room-compiler makes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimestampsDaoTest {

    private fun timestamps(value: Long) = ServerUpdateDomain(
        muscularAssets = value, muscularSubmuscles = value, skeletalAssets = value,
        skeletalSubjoints = value, skeletalBones = value, videoWithDetailsBody_parts = value,
        videoWithDetailsExercises = value, videoWithDetailsMuscles = value, videoWithDetailsFilters = value,
        justVideoIndexCategories = value, justVideoIndexSubcategories = value, justVideoIndexItems = value,
        mostViewedVideos = value, books = value, news = value, programCategories = value,
        programCategoryItems = value, programVideos = value, mmPlans = value
    )

    @Test
    fun savedTimestampsReplaceTheOldOnesAndAnUnknownIdHasNone() = runBlocking {
        // In memory, nothing is kept after close or shared with other tests; main-thread queries
        // are allowed because runBlocking calls the DAO on the test thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MMDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.timestampsDao

        dao.updateServerTimestamps(timestamps(1L).mapFromDomainToEntity())
        dao.updateServerTimestamps(timestamps(2L).mapFromDomainToEntity())

        // Saving 1 and then 2 and reading books as 2 under id 0 shows that the second save
        // replaced the first row.
        assertEquals(2L, dao.getServerTimestamps(0)!!.books)
        // No row has id 7, so the lookup returns null instead of throwing.
        assertNull(dao.getServerTimestamps(7))
        db.close()
    }
}
