/*
 * Signs a user up and logs in through the app's AuthService, built with Retrofit, Gson and OkHttp,
 * against a local BackendServer, under Robolectric so that Android shared preferences work. One
 * server starts before the class's tests and stops after them. authService stores the server's URL
 * under "sp_server" in the default preferences before building the client, and hands those
 * preferences to HostSelectionInterceptor. The test then checks that a correct login returns the
 * email and a non-empty token, and a wrong password gets HTTP 401.
 */
package air.com.musclemotion.data.remote

import air.com.musclemotion.data.remote.services.AuthService
import android.app.Application
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's auth API, reached through its own host selection, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthServiceBackendTest {

    companion object {
        /**
         * Set once in startServer before any test runs and shared by every test in the class.
         */
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun authService(): AuthService {
        val preferences = PreferenceManager.getDefaultSharedPreferences(
            RuntimeEnvironment.getApplication()
        )
        // commit writes synchronously, so the preference is stored before the interceptor is built
        // and before any request goes out.
        preferences.edit().putString("sp_server", server.url()).commit()
        val client = OkHttpClient.Builder().addInterceptor(HostSelectionInterceptor(preferences)).build()
        return Retrofit.Builder().baseUrl(server.url()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(AuthService::class.java)
    }

    @Test
    fun signedUpUserLogsInWithTokenAndAWrongPasswordIsRefused() = runBlocking {
        val service = authService()
        service.signUp("ann@example.com", "Ann", "md5-secret", "secret", "en", true, "15", "2.9.37")

        val login = service.login("md5-secret", "ann@example.com", true, "15", "2.9.37")
        assertEquals("ann@example.com", login.email)
        assertFalse(login.token.isNullOrEmpty())

        // The suspend Retrofit call throws HttpException for a non-success status; if it returns
        // normally, fail ends the test, and the caught status must be 401.
        try {
            service.login("md5-wrong", "ann@example.com", true, "15", "2.9.37")
            fail("a wrong password must be refused")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }
    }
}
