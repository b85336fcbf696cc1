/*
 * Resolves string resources through the Context passed in, so callers need no Context of their
 * own.
 */
package air.com.musclemotion.common

import android.content.Context
import androidx.annotation.StringRes

class ResourceProvider(private val appContext: Context) {

    fun getStringResource(@StringRes stringResId: Int): String {
        return appContext.getString(stringResId)
    }

    /**
     * The args fill the resource's format placeholders in order.
     */
    fun getStringResource(@StringRes stringResId: Int, vararg args: Any): String {
        return appContext.getString(stringResId, *args)
    }
}
