package air.com.musclemotion.domain.usecase.anatomy

import air.com.musclemotion.common.Logger

/** Logs this failure of an anatomy update under [tag]. */
fun Throwable.logException(tag: String, logger: Logger) {
    logger.e(tag, "$tag -> $message", this)
}
