/*
 * Holds one shared compile-time constant, marking an invalid code as -1.
 */
package air.com.musclemotion.utils

object AppConstantsKT{
    const val INVALID_CODE = -1
}
