/*
 * Checks the start's data caching and token refusal against a BackendServer started once for the
 * class and stopped after it. Each test signs up and logs in a user, then calls startDataPrecache
 * and polls the activity's view model until it reports an outcome. rows opens its own Room handle
 * on the app's mm_database file, counts a table's rows with raw SQL and closes the handle, so the
 * counts read what the app's caching wrote.
 */
package air.com.musclemotion.data

import air.com.musclemotion.AppDriver
import air.com.musclemotion.data.local.MMDatabase
import androidx.preference.PreferenceManager
import androidx.room.Room
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start's data caching (StartDataCachingUseCaseImpl) from the backend into Room, and a refused token. */
@RunWith(RobolectricTestRunner::class)
class DataCachingTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() { server = BackendServer().start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun rows(table: String): Int {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MMDatabase::class.java, "mm_database").build()
        try {
            // The finally block closes this second handle even when the query throws, so each
            // count opens and releases its own connection.
            return db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
        } finally {
            db.close()
        }
    }

    @Test
    fun loggedInStartCachesContentIntoRoom() {
        AppDriver.signUp(server, "cache@example.com", "secret1")
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.logIn(activity, "cache@example.com", "secret1"))
        activity.startDataPrecache()
        // Counting only after precaching stops working means the counts see all of its writes.
        assertTrue(AppDriver.runUntil { !activity.activityViewModel.isDataPrecacheWorking() })

        // Exactly one row of server timestamps is expected, not one per cached section.
        assertEquals(1, rows("ServerUpdateEntity"))
        assertTrue(rows("BoneJointPreviewEntity") > 0)
        assertTrue(rows("MostViewedVideoEntity") > 0)
    }

    @Test
    fun aRefusedTokenMarksTheLoginInvalid() {
        AppDriver.signUp(server, "stale@example.com", "secret1")
        val activity = AppDriver.launch(server)
        assertTrue(AppDriver.logIn(activity, "stale@example.com", "secret1"))
        // commit writes synchronously, so the refused token is stored before precaching sends its
        // first request.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("sp_token", "expired").commit()

        activity.startDataPrecache()
        // replayCache is empty until a value is emitted, so lastOrNull gives null and the check
        // keeps waiting until false arrives.
        assertTrue(AppDriver.runUntil { activity.activityViewModel.isTokenValid.replayCache.lastOrNull() == false })
    }
}
