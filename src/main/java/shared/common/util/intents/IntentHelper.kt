package shared.common.util.intents

import android.content.Context
import android.content.Intent

object IntentHelper {

    /** An explicit intent for [target] carrying one string extra. */
    @JvmStatic
    fun createIntentWithExtra(context: Context?, target: Class<*>, name: String, value: String?): Intent =
        Intent(context, target).putExtra(name, value)
}
