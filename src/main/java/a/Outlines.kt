package a

import air.com.musclemotion.common.Logger

/**
 * Logging helper of the use cases that import it from this package.
 */
object Outlines {

    /** Logs [e] under [tag] as a failure of [className]; [label] names the step. */
    @JvmStatic
    fun logException(className: String, label: String, e: Throwable, logger: Logger, tag: String) {
        logger.e(tag, "$className: $label -> ${e.message}", e)
    }
}
