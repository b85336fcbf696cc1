/*
 * Dialog for switching the API server between production and QA, the Firebase environment, and
 * analytics on or off. onCreateView inflates the binding, then onViewCreated calls configView,
 * which reads binding, so that order must hold. configView sets the three switches from the view
 * model's stored values and wires the buttons. OK writes all three settings, asks the host
 * activity to reload its realtime database, then closes; Cancel closes without saving.
 */
package air.com.musclemotion.ui.login.dialog

import air.com.musclemotion.FirebaseRealtimeDB
import air.com.musclemotion.databinding.DialogChangeServerSettingsBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.utils.extensions.setWidthPercent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeServerSettingsDialogFragment : Hilt_ChangeServerSettingsDialogFragment() {

    companion object {
        const val TAG = "change_server_settings_dialog"
    }

    private lateinit var binding: DialogChangeServerSettingsBinding

    private val viewModel: ChangeServerSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChangeServerSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() {
        dialog?.window?.let { WindowUtils.setupWindow(0, it) }
        setWidthPercent(90)
        // A checked switch selects the production environment, an unchecked one QA
        binding.apply {
            // Any stored URL other than the QA one turns the switch on, including the fallback
            // default. For example, a custom URL shows as production, and pressing OK replaces it
            // with the production URL.
            apiEnvSwitch.isChecked = viewModel.getDataServerUrl() != "https://qa.fitness-app.example/api/v1/"
            firebaseEnvSwitch.isChecked = !viewModel.getIsFirebaseEnvQaType()
            firebaseAnaliticsSwitch.isChecked = viewModel.getIsFirebaseAnalyticsOn()
            buttonCancel.setOnClickListener {
                dismiss()
            }
            buttonOk.setOnClickListener {
                viewModel.putServer(if(binding.apiEnvSwitch.isChecked) "https://app.fitness-app.example/api/v1/" else "https://qa.fitness-app.example/api/v1/")

                viewModel.putIsFirebaseEnvQaType(!binding.firebaseEnvSwitch.isChecked)
                viewModel.putIsFirebaseAnalyticsOn(binding.firebaseAnaliticsSwitch.isChecked)

                (activity as? FirebaseRealtimeDB)?.reloadRealtimeDB()
                dismiss()
            }
        }
    }
}
