/*
 * A camera snapshot of a mode plus orbit and map parameters; the orbit manipulator builds
 * bookmarks and jumpToBookmark reads them back.
 */
package air.com.musclemotion.ui.anatomy.utils.core

class FilamentBookmark(
    val mode: FilamentMode,
    val orbit: OrbitParams,
    val map: MapParams,
) {
    override fun toString() = "MyBookmark(mode=$mode, orbit=$orbit, map=$map)"

    companion object {
        fun duration(a: FilamentBookmark, b: FilamentBookmark) {
        }

        fun interpolate(a: FilamentBookmark, b: FilamentBookmark, t: Double) {
        }
    }
}
