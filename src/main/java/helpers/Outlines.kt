package helpers

import android.os.Bundle

/**
 * Argument checks of the navigation args classes that import it from this package.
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
}
