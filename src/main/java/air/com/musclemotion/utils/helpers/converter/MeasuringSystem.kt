package air.com.musclemotion.utils.helpers.converter

import android.content.Context

import air.com.musclemotion.utils.extensions.isMetricSystem as isMetricSystemSetting

/** True unless the user chose the imperial system (see utils.extensions.isMetricSystem). */
fun Context.isMetricSystem(): Boolean = isMetricSystemSetting()
