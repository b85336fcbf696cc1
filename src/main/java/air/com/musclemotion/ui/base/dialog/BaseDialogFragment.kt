package air.com.musclemotion.ui.base.dialog

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs: the window keeps the dialog theme's background, an inset card that
 * each layout's texts and buttons stand on.
 */
abstract class BaseDialogFragment : DialogFragment()
