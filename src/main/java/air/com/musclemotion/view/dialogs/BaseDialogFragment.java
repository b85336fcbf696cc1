package air.com.musclemotion.view.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the old screens' dialogs; each builds its own dialog in onCreateDialog.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
