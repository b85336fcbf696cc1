package air.com.musclemotion.utils.extensions

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.pm.PackageInfoCompat
import androidx.preference.PreferenceManager

// Most helpers here are called both as an extension (context.getAppVersion()) and as a function
// (getAppVersion(context)); the function forms carry another JVM name.

fun Context.getAppVersion(): String =
    packageManager.getPackageInfoCompat(packageName, 0).versionName.orEmpty()

@JvmName("getAppVersionOf")
fun getAppVersion(context: Context): String = context.getAppVersion()

fun Context.getAppVersionCode(): String =
    PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfoCompat(packageName, 0)).toString()

@JvmName("getAppVersionCodeOf")
fun getAppVersionCode(context: Context): String = context.getAppVersionCode()

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

@JvmName("getScreenHeightOf")
fun getScreenHeight(context: Context): Int = context.getScreenHeight()

/** True unless the user chose the imperial system ("sp_measuring_system", metric by default). */
fun Context.isMetricSystem(): Boolean =
    PreferenceManager.getDefaultSharedPreferences(this).getString("sp_measuring_system", "metric") == "metric"

@JvmName("isMetricSystemOf")
fun isMetricSystem(context: Context): Boolean = context.isMetricSystem()

/** Throws PackageManager.NameNotFoundException when the package is not installed. */
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION") getPackageInfo(packageName, flags)
    }

@JvmName("getPackageInfoCompatOf")
fun getPackageInfoCompat(packageManager: PackageManager, packageName: String, flags: Int): PackageInfo =
    packageManager.getPackageInfoCompat(packageName, flags)

/** Throws PackageManager.NameNotFoundException when the package is not installed. */
fun getApplicationInfoCompat(packageManager: PackageManager, packageName: String, flags: Int): ApplicationInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION") packageManager.getApplicationInfo(packageName, flags)
    }
