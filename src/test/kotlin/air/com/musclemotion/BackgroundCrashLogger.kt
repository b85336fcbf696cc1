package air.com.musclemotion

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Test runs only: network calls a test leaves running can fail on their own threads once
 * Robolectric has torn that test's app down. Mixpanel's crash handler would end the whole JVM on
 * such a failure; with a default handler in place it hands the failure to it, which prints it.
 */
class BackgroundCrashLogger : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught on $thread after its test: $error")
        }
    }
}
