/*
 * Every level call, static or instance, ends in log, which prints to logcat with the stack trace
 * folded into the text and then hands the same line to append. append writes a timestamped line
 * only once appContext is set, which the first Logger instance or sendLogs does; lines logged
 * before that reach logcat alone. append is synchronized, so writes from different threads never
 * interleave and the shared date format is used by one thread at a time. getLogFilePath and
 * sendLogs turn the file into a content Uri through FileProvider, optionally after logging a
 * device-info line.
 */
package air.com.musclemotion.common

import air.com.musclemotion.BuildConfig
import air.com.musclemotion.R

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Logs through android.util.Log and appends every line to a log file in filesDir, which the user
 * can send to support. The new code injects one instance (di/AppModule); the old code calls the
 * static forms. Both write to the same file: the instance methods have other JVM names, so a static
 * and an instance method of one name can live side by side.
 */
class Logger(context: Context, private val preferences: SharedPreferences) {

    init {
        // The application context is kept so the static methods can reach filesDir without holding
        // an Activity.
        appContext = context.applicationContext
    }

    /**
     * Without the other JVM name this method would clash with the companion's static e of the same
     * signature; Kotlin callers still write e.
     */
    @JvmName("eInstance")
    fun e(tag: String?, message: String?, throwable: Throwable? = null) = Companion.e(tag, message, throwable)

    @JvmName("eInstance")
    fun e(tag: String?, throwable: Throwable?) = Companion.e(tag, throwable?.message, throwable)

    @JvmName("dInstance")
    fun d(tag: String?, message: String?, throwable: Throwable? = null) = Companion.d(tag, message, throwable)

    @JvmName("iInstance")
    fun i(tag: String?, message: String?, throwable: Throwable? = null) = Companion.i(tag, message, throwable)

    @JvmName("vInstance")
    fun v(tag: String?, message: String?, throwable: Throwable? = null) = Companion.v(tag, message, throwable)

    @JvmName("vInstance")
    fun v(tag: String?, throwable: Throwable?) = Companion.v(tag, throwable?.message, throwable)

    @JvmName("wInstance")
    fun w(tag: String?, message: String?, throwable: Throwable? = null) = Companion.w(tag, message, throwable)

    @JvmName("wInstance")
    fun w(tag: String?, throwable: Throwable?) = Companion.w(tag, throwable)

    /**
     * When from is given it becomes the tag and tag goes into the text: logError("sync", ex,
     * "Repo") logs under Repo the message "sync -> " followed by ex's message.
     */
    fun logError(tag: String?, throwable: Throwable?, from: String? = null) =
        Companion.e(from ?: tag, "$tag -> ${throwable?.message}", throwable)

    /**
     * toString puts the exception's class name before its message.
     */
    fun logException(tag: String?, throwable: Throwable?) =
        Companion.e(tag, throwable?.toString(), throwable)

    @JvmName("logLaunchingApplicationInstance")
    fun logLaunchingApplication() {
        Companion.logLaunchingApplication()
        // Adds the stored user id, which prints as null when none is stored.
        i(TAG, "user: ${preferences.getString(KEY_USER_ID, null)}")
    }

    /**
     * A content Uri of the log file for a send intent, or Uri.EMPTY when nothing was logged yet.
     * With withDeviceInfo the device and app version are appended first.
     */
    fun getLogFilePath(withDeviceInfo: Boolean): Uri = logFileUri(appContext!!, withDeviceInfo)

    companion object {
        private const val TAG = "Logger"
        private const val LOG_FILE_NAME = "app_logs.txt"
        private const val KEY_USER_ID = "sp_user_uid"

        @Volatile
        private var appContext: Context? = null
        // SimpleDateFormat is not thread-safe; it is used only inside the synchronized append.
        private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

        @JvmStatic
        @JvmOverloads
        fun e(tag: String?, message: String?, throwable: Throwable? = null) = log(Log.ERROR, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun d(tag: String?, message: String?, throwable: Throwable? = null) = log(Log.DEBUG, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun i(tag: String?, message: String?, throwable: Throwable? = null) = log(Log.INFO, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun v(tag: String?, message: String?, throwable: Throwable? = null) = log(Log.VERBOSE, tag, message, throwable)

        @JvmStatic
        @JvmOverloads
        fun w(tag: String?, message: String?, throwable: Throwable? = null) = log(Log.WARN, tag, message, throwable)

        @JvmStatic
        fun w(tag: String?, throwable: Throwable?) = log(Log.WARN, tag, throwable?.message, throwable)

        /** Writes to the log file only, not to logcat. */
        @JvmStatic
        fun writeToLogsFile(tag: String?, message: String?, throwable: Throwable?) =
            append("I", tag, message, throwable)

        @JvmStatic
        fun logLaunchingApplication() {
            i(TAG, "Application launched: ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE}), " +
                    "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT}), ${Build.MANUFACTURER} ${Build.MODEL}")
        }

        /** Opens the mail chooser with the log file attached; a toast when no mail app handles it. */
        @JvmStatic
        fun sendLogs(activity: Activity, withDeviceInfo: Boolean) {
            // This lets sendLogs, and any later static call, write to the file even when no Logger
            // instance has been created.
            if (appContext == null) appContext = activity.applicationContext
            val uri = logFileUri(activity, withDeviceInfo)
            if (uri == Uri.EMPTY) return
            // The read-grant flag lets the chosen mail app open the content Uri attached as the
            // stream.
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.support_email)))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.logs_from_user))
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                activity.startActivity(Intent.createChooser(send, null))
            } catch (ex: Exception) {
                Toast.makeText(activity, R.string.email_error, Toast.LENGTH_SHORT).show()
            }
        }

        private fun log(priority: Int, tag: String?, message: String?, throwable: Throwable?) {
            // A null message without a throwable is logged as the text null.
            val text = if (throwable != null) "$message\n${Log.getStackTraceString(throwable)}" else message.toString()
            Log.println(priority, tag ?: TAG, text)
            // Maps the priority to its letter: the five levels VERBOSE 2 to ERROR 6 index the
            // string from 0, so WARN (5) gives 5 - 2 = 3, the letter W.
            append("VDIWE"[priority - Log.VERBOSE].toString(), tag, message, throwable)
        }

        private fun logFile(context: Context) = File(context.filesDir, LOG_FILE_NAME)

        @Synchronized
        private fun append(level: String, tag: String?, message: String?, throwable: Throwable?) {
            val context = appContext ?: return
            try {
                // Each entry is one line plus, with a throwable, its stack trace; a write error is
                // reported to logcat and the entry is lost.
                logFile(context).appendText(
                    "${timeFormat.format(Date())} $level/$tag: $message" +
                            (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: "") + "\n"
                )
            } catch (ex: Exception) {
                Log.w(TAG, "can't write the log file", ex)
            }
        }

        private fun logFileUri(context: Context, withDeviceInfo: Boolean): Uri {
            // The launch line is appended before the existence check, so it can create the file
            // and let a first send succeed.
            if (withDeviceInfo) logLaunchingApplication()
            val file = logFile(context)
            if (!file.exists()) return Uri.EMPTY
            // FileProvider needs a provider declared under the authority <package>.provider whose
            // paths include filesDir, or getUriForFile throws.
            return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        }
    }
}
