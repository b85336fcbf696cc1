/*
 * Holds the bundle key used to read the save sheet's result.
 */
package air.com.musclemotion.ui.base.fragment

internal const val BUNDLE_RESULT = "bundle_result"
