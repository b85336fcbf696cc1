/*
 * Gives screens access to their host's toolbar, so they can show it, hide it and set its title.
 */
package air.com.musclemotion

import com.google.android.material.appbar.MaterialToolbar

interface ToolbarCallback {
    val toolbar: MaterialToolbar
    fun showToolbar()
    fun hideToolbar()
    fun setCustomTitle(title: String)
}
