// Stand-in for Filament utils' Quaternion (x, y, z vector part, w scalar part).
package com.google.android.filament.utils

import kotlin.math.cos
import kotlin.math.sin

data class Quaternion(var x: Float = 0.0f, var y: Float = 0.0f, var z: Float = 0.0f, var w: Float = 1.0f) {
    companion object {
        /** angle in degrees. */
        fun fromAxisAngle(axis: Float3, angle: Float): Quaternion {
            val a = normalize(axis)
            val half = Math.toRadians(angle.toDouble()) / 2
            val s = sin(half).toFloat()
            return Quaternion(a.x * s, a.y * s, a.z * s, cos(half).toFloat())
        }
    }

    operator fun times(q: Quaternion) = Quaternion(
        w * q.x + x * q.w + y * q.z - z * q.y,
        w * q.y - x * q.z + y * q.w + z * q.x,
        w * q.z + x * q.y - y * q.x + z * q.w,
        w * q.w - x * q.x - y * q.y - z * q.z,
    )

    fun toMatrix() = Mat4(
        Float4(1 - 2 * (y * y + z * z), 2 * (x * y + z * w), 2 * (x * z - y * w), 0.0f),
        Float4(2 * (x * y - z * w), 1 - 2 * (x * x + z * z), 2 * (y * z + x * w), 0.0f),
        Float4(2 * (x * z + y * w), 2 * (y * z - x * w), 1 - 2 * (x * x + y * y), 0.0f),
        Float4(w = 1.0f),
    )
}
