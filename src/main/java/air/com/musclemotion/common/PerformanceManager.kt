/*
 * Samples device CPU load, memory and temperatures, and writes them as one error-level log entry.
 * logValues is the only public entry point and calls each private sampler in turn. Several
 * samplers start shell processes and block the calling thread until their output is read. The CPU
 * and temperature samplers turn failures into fixed numbers instead of throwing, while the memory
 * and battery readers do not catch exceptions.
 */
package air.com.musclemotion.common

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import java.io.BufferedReader
import java.io.InputStreamReader

class PerformanceManager(val context: Context, val logger: Logger) {

    /**
     * Reads the sticky battery-changed broadcast without registering a real receiver. The extra is
     * in tenths of a degree, so 325 becomes 32.5. When there is no broadcast, 1.0 is used and the
     * result is 0.1.
     */
    private fun batteryTemp(): Float {
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val temp = intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)?.toFloat() ?: 1.0f
        return temp / 10
    }

    /**
     * Reads the first line of the thermal zone file, which is in thousandths of a degree, so 45000
     * becomes 45.0. Empty output gives 51.0, and a failure to run the command or parse the line
     * gives 0.
     */
    private fun cpuTemp(): Float {
        return try {
            val process= Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp")
            process.waitFor()
            val reader= BufferedReader(InputStreamReader(process.inputStream))
            val line = try { reader.readLine() } finally { reader.close(); process.destroy() }
            if (line != null) {
                line.toFloat() / 1000.0f
            } else {
                51.0f
            }
        } catch (e: Exception){
            e.printStackTrace()
            0f
        }
    }

    /**
     * Same procedure as cpuTemp against a different thermal zone, with the same 51.0 and 0
     * results.
     */
    private fun gpuTemp(): Float {
        return try {
            val process= Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone10/temp")
            process.waitFor()
            val reader= BufferedReader(InputStreamReader(process.inputStream))
            val line = try { reader.readLine() } finally { reader.close(); process.destroy() }
            if (line != null) {
                line.toFloat() / 1000.0f
            } else {
                51.0f
            }
        } catch (e: Exception){
            e.printStackTrace()
            0f
        }
    }

    private fun readSystemFile(vararg pSystemFile: String) =
        Runtime.getRuntime().exec(pSystemFile)
            .inputStream
            .bufferedReader()
            .useLines { it.toList() }

    /**
     * Runs top once and takes the first output line that contains this process id. Its last
     * space-separated token is parsed as an integer and divided by the core count, so 50 on 8
     * cores gives 6. A fractional token, no matching line or any error returns 0.
     */
    private fun recordCpu(): Int {
        try {
            val myId = android.os.Process.myPid().toString()
            val cores = Runtime.getRuntime().availableProcessors()
            val process = Runtime.getRuntime().exec("top -n 1 -o PID,%CPU")
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            try {
                var line = reader.readLine()

                while (line != null) {
                    if (line.contains(myId)) return line.split(" ").last().toInt() / cores
                    line = reader.readLine()
                }
            } finally {
                reader.close()
                process.destroy()
            }
        } catch (e: Exception) {

        }
        return 0
    }


    private fun recordMemory(): String {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        // Bytes per GiB, which is 1024 cubed. Used RAM is computed as total minus available before
        // the same conversion.
        val gbDividor = 1073741824.0
        val availableRam = memoryInfo.availMem / gbDividor
        val totalRam = (memoryInfo.totalMem) / gbDividor
        val usedRam = ((memoryInfo.totalMem) - memoryInfo.availMem) / gbDividor
        return "available: $availableRam | used: $usedRam | total: $totalRam"
    }

    /**
     * Samples are taken one after another, so the readings are not from a single instant, and all
     * of them are joined into one log message.
     */
    fun logValues() {
        val cpu = recordCpu()
        val cpuTemp = cpuTemp()
        val record = recordMemory()
        val batteryTemp = batteryTemp()
        val gpuTemp = gpuTemp()

        logger.e(TAG,"---------------------------------\nCPU load -> $cpu\nCPU temp -> ${cpuTemp}\nRAM -> $record\nBattery temp -> ${batteryTemp}\nGPU temp -> ${gpuTemp}\n---------------------------------\n")
    }

    companion object {
        const val TAG = "Performance Manager"
    }
}
