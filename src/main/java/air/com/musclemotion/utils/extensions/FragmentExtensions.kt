package air.com.musclemotion.utils.extensions

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

/** Makes the dialog [percentage] % of the screen width, its height wrapping the content. */
fun DialogFragment.setWidthPercent(percentage: Int) {
    val width = resources.displayMetrics.widthPixels * percentage / 100
    dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/** The controller of the outermost NavHostFragment above this fragment (the activity's graph). */
fun Fragment.findTopNavController(): NavController {
    var topHost: NavHostFragment? = null
    var fragment: Fragment? = this
    while (fragment != null) {
        if (fragment is NavHostFragment) topHost = fragment
        fragment = fragment.parentFragment
    }
    return topHost?.navController ?: findNavController()
}

/** The system status bar height in pixels, 0 when the system doesn't define one. */
@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun Fragment.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
