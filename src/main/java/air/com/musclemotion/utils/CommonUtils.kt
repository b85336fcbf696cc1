package air.com.musclemotion.utils

import air.com.musclemotion.common.Logger

import android.app.Activity
import android.net.Uri

import java.io.File

/** How many clients the plan may hold (the limits of Utils.getAvailableClientsCountByPlan); 0 for any other. */
fun getAvailableClientsCountByPlan(planName: String?): Int = when (planName) {
    "indi" -> 2
    "pro" -> 25
    "business" -> 100
    else -> 0
}

/** Copies [uri] into the cache's tmp folder; null (logged) when the copy fails. */
fun Activity.copyToCache(uri: Uri, logger: Logger): File? =
    UriUtils.copyToCache(this, uri).also { if (it == null) logger.e("copyToCache", "can't copy $uri") }

@JvmName("copyToCacheOf")
fun copyToCache(activity: Activity, uri: Uri, logger: Logger): File? = activity.copyToCache(uri, logger)
