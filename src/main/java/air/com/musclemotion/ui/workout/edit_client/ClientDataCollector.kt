/*
 * Renders a client's profile on the edit screen each time the client flow emits. It asks the view
 * model to fetch the client's plans, reveals the views group, loads the avatar and writes labelled
 * age, gender, height, weight and notes text. Each field reads as label and value when present, or
 * label and a trailing space when empty. Height and weight follow the context's metric or imperial
 * setting.
 */
package air.com.musclemotion.ui.workout.edit_client

import air.com.musclemotion.R
import air.com.musclemotion.ui.workout.edit_client.model.Client
import air.com.musclemotion.utils.extensions.loadWithCaching
import air.com.musclemotion.utils.helpers.converter.centimetersOrFootDesignation
import air.com.musclemotion.utils.helpers.converter.centimetersOrInDesignation
import air.com.musclemotion.utils.helpers.converter.centimetersToFootConversion
import air.com.musclemotion.utils.helpers.converter.centimetersToInConversion
import air.com.musclemotion.utils.helpers.converter.isMetricSystem
import air.com.musclemotion.utils.helpers.converter.kilogramsOrPoundsDesignation
import air.com.musclemotion.utils.helpers.converter.kilogramsToPoundsConversionForDisplay

import android.text.TextUtils
import android.view.View

import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.google.common.base.Strings

import kotlinx.coroutines.flow.FlowCollector

internal class ClientDataCollector(
    private val fragment: ClientEditFragment
) : FlowCollector<Client?> {
    override suspend fun emit(value: Client?) {
        // A null client stops here, so no plans are fetched and the views group keeps whatever
        // visibility it had.
        val client = value ?: return

        // Plans are fetched before any view is touched, so this runs on every non-null emission,
        // including a repeat of the same client.
        fragment.viewModel.fetchClientPlans(client.plans)

        with(fragment.binding) {
            viewsGroup.visibility = View.VISIBLE
            // The avatar falls back to the profile placeholder on error and is cropped to a
            // circle. The listener drives the small avatar spinner.
            avatar.loadWithCaching(client.picture) {
                error(R.drawable.ic_profile_holder)
                transformations(CircleCropTransformation())
                listener(object : coil.request.ImageRequest.Listener {
                    // A cancelled load leaves avatarProgress as onStart set it.
                    override fun onCancel(request: ImageRequest) = Unit

                    override fun onError(request: ImageRequest,
                                         result: coil.request.ErrorResult
                    ) {
                        fragment.binding.avatarProgress.visibility = View.GONE
                    }

                    override fun onStart(request: ImageRequest) {
                        fragment.binding.avatarProgress.visibility = View.VISIBLE
                    }

                    override fun onSuccess(request: ImageRequest,
                                           result: coil.request.SuccessResult
                    ) {
                        fragment.binding.avatarProgress.visibility = View.GONE
                    }
                })
            }
            toolbarTitle.text = client.name
            // An empty age gives the label followed by a space, while an age such as 34 gives the
            // label, a colon, a space and 34.
            if (client.age.isEmpty()) {
                ageView.text =
                    fragment.getString(R.string.age) + " " + Strings.nullToEmpty(client.age)
            } else {
                ageView.text = fragment.getString(R.string.age) + ": " + client.age
            }
            if (TextUtils.isEmpty(client.gender)) {
                genderView.text =
                    fragment.getString(R.string.gender) + " " + Strings.nullToEmpty(client.gender)
            } else {
                genderView.text = fragment.getString(R.string.gender) + ": " + client.gender
            }
            // The height label is a format string filled with the unit designation from
            // centimetersOrFootDesignation, so the unit shown follows the context's measurement
            // system.
            if (TextUtils.isEmpty(client.height)) {
                heightView.text =
                    String.format(fragment.getString(R.string.height_cm), fragment.getString(
                        centimetersOrFootDesignation(fragment.requireContext()))) + " " +
                        Strings.nullToEmpty(client.height)
            } else {
                // In metric the stored string is shown as it is. Otherwise it is parsed with
                // toInt, so it must be a whole number, and it becomes feet with their unit, a
                // space, then inches with their unit.
                val heightUnit = if (fragment.requireContext().isMetricSystem()) {
                    client.height
                } else {
                    // Feet value and unit, then inches value and unit
                    centimetersToFootConversion(
                        fragment.requireContext(),
                        client.height.toInt()
                    ).toString() +
                            fragment.getString(
                                centimetersOrFootDesignation(
                                    fragment.requireContext()
                                )
                            ) +
                            " " +
                            centimetersToInConversion(fragment.requireContext(), client.height.toInt()).toString() +
                            fragment.getString(centimetersOrInDesignation(fragment.requireContext()))
                }
                heightView.text =
                    String.format(
                        fragment.getString(R.string.height_cm),
                        fragment.getString(centimetersOrFootDesignation(fragment.requireContext()))
                    ) + ": " +
                            heightUnit
            }
            if (TextUtils.isEmpty(client.weight)) {
                weightView.text =
                    String.format(
                        fragment.getString(R.string.weight_kg),
                        fragment.getString(kilogramsOrPoundsDesignation(fragment.requireContext()))
                    ) + " " +
                            Strings.nullToEmpty(client.weight)
            } else {
                // The weight string is parsed with toFloat, so it must be numeric, and it is
                // passed with the context to the display conversion helper.
                val weight = kilogramsToPoundsConversionForDisplay(
                    client.weight.toFloat(), false,
                    fragment.requireContext()
                )
                weightView.text =
                    String.format(
                        fragment.getString(R.string.weight_kg),
                        fragment.getString(kilogramsOrPoundsDesignation(fragment.requireContext()))
                    ) + ": " +
                            Strings.nullToEmpty(weight.toString())
            }
            // Unlike the other fields, notes get no space after the colon, and an empty note
            // leaves just the label and the colon.
            if (TextUtils.isEmpty(client.notes)) {
                notesView.setText(fragment.getString(R.string.notes) + ":")
            } else {
                notesView.setText(fragment.getString(R.string.notes) + ":" + client.notes)
            }
        }
    }
}
