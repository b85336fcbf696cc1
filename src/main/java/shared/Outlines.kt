package shared

import android.os.Bundle

/**
 * Argument check of the navigation args class that imports it from this package.
 */
object Outlines {

    /** Sets the args class's loader on [bundle] (for Parcelable values) and tells whether it holds [key]. */
    @JvmStatic
    fun hasArgument(argsClass: Class<*>, bundle: Bundle, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
