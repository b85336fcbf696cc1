package util

import air.com.musclemotion.common.Logger

import android.os.Bundle

/**
 * Argument checks, string joining and logging helpers of the classes that import it from this
 * package.
 */
object Outlines {

    /** Sets the args class's loader on [bundle] (for Parcelable values) and tells whether it holds [key]. */
    @JvmStatic
    fun hasArgument(argsClass: Class<*>, bundle: Bundle, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun hasKey(argsClass: Class<*>, bundle: Bundle, key: String): Boolean = hasArgument(argsClass, bundle, key)

    @JvmStatic
    fun containsArgument(argsClass: Class<*>, bundle: Bundle, key: String): Boolean = hasArgument(argsClass, bundle, key)

    @JvmStatic
    fun join(first: String?, second: String?): String = first + second

    /** Logs [message] followed by the error's message under [tag]. */
    @JvmStatic
    fun logError(message: String, e: Throwable, logger: Logger, tag: String) {
        logger.e(tag, message + e.message, e)
    }

    /** Logs [e] under [tag] as a failure of [className]; [label] names the step. */
    @JvmStatic
    fun logError(className: String, label: String, e: Throwable, logger: Logger, tag: String) {
        logger.e(tag, "$className: $label -> ${e.message}", e)
    }

    @JvmStatic
    fun logException(className: String, label: String, e: Throwable, logger: Logger, tag: String) =
        logError(className, label, e, logger, tag)
}
