package support

import air.com.musclemotion.common.Logger

import android.os.Bundle

/**
 * Argument check and logging helper of the classes that import it from this package.
 */
object Outlines {

    /** Sets the args class's loader on [bundle] (for Parcelable values) and tells whether it holds [key]. */
    @JvmStatic
    fun hasKey(argsClass: Class<*>, bundle: Bundle, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    /** Logs [e] under [tag] as a failure of [className]; [label] names the step. */
    @JvmStatic
    fun logException(className: String, label: String, e: Throwable, logger: Logger, tag: String) {
        logger.e(tag, "$className: $label -> ${e.message}", e)
    }
}
