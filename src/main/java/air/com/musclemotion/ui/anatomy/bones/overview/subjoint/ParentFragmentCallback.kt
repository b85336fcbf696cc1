/*
 * Supplies a Fragment on request; each implementer chooses which one is returned.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint

import androidx.fragment.app.Fragment

interface ParentFragmentCallback {
    fun parentFragment(): Fragment
}
