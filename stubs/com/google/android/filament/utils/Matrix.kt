// Stand-in for Filament utils' Mat4 (columns x, y, z, w; arrays are row-major) and rotation, translation, transpose.
package com.google.android.filament.utils

import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

data class Mat4(
    var x: Float4 = Float4(x = 1.0f),
    var y: Float4 = Float4(y = 1.0f),
    var z: Float4 = Float4(z = 1.0f),
    var w: Float4 = Float4(w = 1.0f),
) {
    /**
     * A call to Mat4.of with fewer than 16 values throws ArrayIndexOutOfBoundsException in this
     * stub, while Filament's Mat4.of checks the count first and throws IllegalArgumentException.
     */
    companion object {
        /** a: 16 values, row after row. */
        fun of(vararg a: Float) = Mat4(
            Float4(a[0], a[4], a[8], a[12]),
            Float4(a[1], a[5], a[9], a[13]),
            Float4(a[2], a[6], a[10], a[14]),
            Float4(a[3], a[7], a[11], a[15]),
        )
    }

    /** Euler angles in degrees of the rotation part: about x (pitch), y (yaw) and z (roll), applied z, x, y. */
    val rotation: Float3
        get() {
            val r = normalizedRotation()
            return Float3(
                Math.toDegrees(asin((-r[2][1]).coerceIn(-1.0f, 1.0f)).toDouble()).toFloat(),
                Math.toDegrees(atan2(r[2][0], r[2][2]).toDouble()).toFloat(),
                Math.toDegrees(atan2(r[0][1], r[1][1]).toDouble()).toFloat(),
            )
        }

    operator fun times(m: Mat4) = Mat4(this * m.x, this * m.y, this * m.z, this * m.w)

    operator fun times(v: Float4) = Float4(
        x.x * v.x + y.x * v.y + z.x * v.z + w.x * v.w,
        x.y * v.x + y.y * v.y + z.y * v.z + w.y * v.w,
        x.z * v.x + y.z * v.y + z.z * v.z + w.z * v.w,
        x.w * v.x + y.w * v.y + z.w * v.z + w.w * v.w,
    )

    /** The rotation of the upper 3x3 part, its scale taken out. */
    fun toQuaternion(): Quaternion {
        val r = normalizedRotation()
        val trace = r[0][0] + r[1][1] + r[2][2]
        return when {
            trace > 0 -> {
                val s = sqrt(trace + 1.0f) * 2
                Quaternion((r[1][2] - r[2][1]) / s, (r[2][0] - r[0][2]) / s, (r[0][1] - r[1][0]) / s, 0.25f * s)
            }
            r[0][0] > r[1][1] && r[0][0] > r[2][2] -> {
                val s = sqrt(1.0f + r[0][0] - r[1][1] - r[2][2]) * 2
                Quaternion(0.25f * s, (r[1][0] + r[0][1]) / s, (r[2][0] + r[0][2]) / s, (r[1][2] - r[2][1]) / s)
            }
            r[1][1] > r[2][2] -> {
                val s = sqrt(1.0f + r[1][1] - r[0][0] - r[2][2]) * 2
                Quaternion((r[1][0] + r[0][1]) / s, 0.25f * s, (r[2][1] + r[1][2]) / s, (r[2][0] - r[0][2]) / s)
            }
            else -> {
                val s = sqrt(1.0f + r[2][2] - r[0][0] - r[1][1]) * 2
                Quaternion((r[2][0] + r[0][2]) / s, (r[2][1] + r[1][2]) / s, 0.25f * s, (r[0][1] - r[1][0]) / s)
            }
        }
    }

    fun toFloatArray() = floatArrayOf(
        x.x, y.x, z.x, w.x,
        x.y, y.y, z.y, w.y,
        x.z, y.z, z.z, w.z,
        x.w, y.w, z.w, w.w,
    )

    /** [column][row] of the upper 3x3 part with unit-length columns. */
    private fun normalizedRotation(): Array<FloatArray> = arrayOf(x, y, z).map { c ->
        val length = sqrt(c.x * c.x + c.y * c.y + c.z * c.z)
        floatArrayOf(c.x / length, c.y / length, c.z / length)
    }.toTypedArray()
}

/** angle in degrees, about a unit axis. */
fun rotation(axis: Float3, angle: Float): Mat4 {
    val a = normalize(axis)
    val radians = Math.toRadians(angle.toDouble())
    val c = cos(radians).toFloat()
    val s = sin(radians).toFloat()
    val t = 1.0f - c
    return Mat4(
        Float4(t * a.x * a.x + c, t * a.x * a.y + s * a.z, t * a.x * a.z - s * a.y, 0.0f),
        Float4(t * a.x * a.y - s * a.z, t * a.y * a.y + c, t * a.y * a.z + s * a.x, 0.0f),
        Float4(t * a.x * a.z + s * a.y, t * a.y * a.z - s * a.x, t * a.z * a.z + c, 0.0f),
        Float4(w = 1.0f),
    )
}

fun translation(t: Float3) = Mat4(w = Float4(t, 1.0f))

fun transpose(m: Mat4) = Mat4(
    Float4(m.x.x, m.y.x, m.z.x, m.w.x),
    Float4(m.x.y, m.y.y, m.z.y, m.w.y),
    Float4(m.x.z, m.y.z, m.z.z, m.w.z),
    Float4(m.x.w, m.y.w, m.z.w, m.w.w),
)
