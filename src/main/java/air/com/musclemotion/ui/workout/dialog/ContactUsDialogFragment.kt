/*
 * Fills the shared modern dialog layout with fixed string resources and shows the support address
 * as the message text. The close view and the button both only dismiss, and no fragment result is
 * posted, so the caller cannot tell how the dialog was closed.
 */
package air.com.musclemotion.ui.workout.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogAppModernBinding
import air.com.musclemotion.utils.extensions.setWidthPercent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

/**
 * Shows the support address when no mail application can be opened.
 */
class ContactUsDialogFragment : DialogFragment() {

    private lateinit var binding: DialogAppModernBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAppModernBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(90)

        binding.apply {
            // All texts come from resources rather than arguments, so the dialog needs no factory
            // method and has nothing to restore.
            titleView.text = getString(R.string.contact_us)
            messageView.text = getString(R.string.support_email)
            startBtn.text = getString(R.string.got_it_thanks)
            closeView.setOnClickListener { dismiss() }
            startBtn.setOnClickListener { dismiss() }
        }
    }
}
