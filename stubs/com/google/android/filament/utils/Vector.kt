// Stand-in for Filament utils' vectors (Float2, Float3, Float4), normalize, dot and cross.
package com.google.android.filament.utils

import kotlin.math.sqrt

data class Float2(var x: Float = 0.0f, var y: Float = 0.0f) {
    constructor(v: Float) : this(v, v)

    /**
     * In this stub, an index outside 0..1 throws IndexOutOfBoundsException, while Filament's
     * Float2 throws IllegalArgumentException. The get and set of Float3 and Float4 below differ
     * from Filament in the same way.
     */
    operator fun get(index: Int): Float = when (index) {
        0 -> x
        1 -> y
        else -> throw IndexOutOfBoundsException("index must be in 0..1")
    }

    operator fun set(index: Int, v: Float) = when (index) {
        0 -> x = v
        1 -> y = v
        else -> throw IndexOutOfBoundsException("index must be in 0..1")
    }
}

data class Float3(var x: Float = 0.0f, var y: Float = 0.0f, var z: Float = 0.0f) {
    constructor(v: Float) : this(v, v, v)

    operator fun get(index: Int): Float = when (index) {
        0 -> x
        1 -> y
        2 -> z
        else -> throw IndexOutOfBoundsException("index must be in 0..2")
    }

    operator fun set(index: Int, v: Float) = when (index) {
        0 -> x = v
        1 -> y = v
        2 -> z = v
        else -> throw IndexOutOfBoundsException("index must be in 0..2")
    }

    operator fun unaryMinus() = Float3(-x, -y, -z)

    operator fun plus(v: Float3) = Float3(x + v.x, y + v.y, z + v.z)

    operator fun minus(v: Float3) = Float3(x - v.x, y - v.y, z - v.z)

    operator fun times(v: Float) = Float3(x * v, y * v, z * v)
}

data class Float4(var x: Float = 0.0f, var y: Float = 0.0f, var z: Float = 0.0f, var w: Float = 0.0f) {
    constructor(v: Float) : this(v, v, v, v)

    constructor(v: Float3, w: Float = 0.0f) : this(v.x, v.y, v.z, w)

    operator fun get(index: Int): Float = when (index) {
        0 -> x
        1 -> y
        2 -> z
        3 -> w
        else -> throw IndexOutOfBoundsException("index must be in 0..3")
    }

    operator fun set(index: Int, v: Float) = when (index) {
        0 -> x = v
        1 -> y = v
        2 -> z = v
        3 -> w = v
        else -> throw IndexOutOfBoundsException("index must be in 0..3")
    }

    fun toFloatArray() = floatArrayOf(x, y, z, w)
}

fun normalize(v: Float3): Float3 {
    val length = sqrt(v.x * v.x + v.y * v.y + v.z * v.z)
    return Float3(v.x / length, v.y / length, v.z / length)
}

fun dot(a: Float3, b: Float3) = a.x * b.x + a.y * b.y + a.z * b.z

fun cross(a: Float3, b: Float3) = Float3(a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x)
