/*
 * Shows a sub-muscle's description, rendered from HTML, in a scrollable text view. Once the view
 * exists, it shows the host toolbar, creates the HTML spanner and then collects the view model's
 * sub-muscle flow. Each non-null sub-muscle fills the text and asks the view model to check the
 * strengthening and stretching saved states. The text comes from the part matching the view
 * model's partId when one is found, and otherwise from the sub-muscle's own description fields.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.more

import util.Outlines
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentDescriptionBinding
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMuscle
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.ActiveMusclesToolbarCallback
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.utils.helpers.html_spanner.AnatomyDescriptionHtmlSpanner

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class DescriptionFragment : Hilt_DescriptionFragment() {

    companion object {
        const val STRENGTHENING_ID = "strengthening"
        const val STRETCHING_ID = "stretching"
    }

    private lateinit var binding: FragmentDescriptionBinding
    private val args: DescriptionFragmentArgs by navArgs()
    private val viewModel: DescriptionViewModel by viewModels()

    private var htmlSpanner: AnatomyDescriptionHtmlSpanner? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDescriptionBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        // The spanner is created before the collector starts so that the first sub-muscle is
        // rendered instead of getting null text.
        configHtmlSpanner()
        configSubMuscleListener()
    }

    private fun configDescriptionView(subMuscle: SubMuscle) {
        binding.tvDescription.movementMethod = ScrollingMovementMethod()

        val text = prepareDescriptionText(subMuscle)
        binding.tvDescription.text = htmlSpanner?.fromHtml(text)

        // Visibility is judged on the raw text, not the spanned result, so whitespace-only text
        // also hides the view.
        binding.tvDescription.visibility =
            if (text.trim().isEmpty()) View.GONE
            else View.VISIBLE
    }

    private fun configHtmlSpanner() {
        htmlSpanner = AnatomyDescriptionHtmlSpanner()
    }

    private fun configSubMuscleListener() {
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed and
        // the binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subMuscle.collect { muscle ->
                if (muscle != null) {
                    configDescriptionView(muscle)
                    viewModel.checkIsStrengtheningSaved()
                    viewModel.checkIsStretchingSaved()
                }
            }
        }
    }

    private fun configToolbar() {
        (activity as ToolbarCallback).showToolbar()
    }

    /**
     * The rich pair wins if either rich field is non-empty. For example, an empty structureRich
     * with actionsRich "x" still joins the rich pair and ignores the plain fields.
     */
    private fun getDefaultDescriptionBuSubMuscle(subMuscle: SubMuscle) =
        if (subMuscle.description.structureRich.isNotEmpty() ||
            subMuscle.description.actionsRich.isNotEmpty()
        ) Outlines.join(
            subMuscle.description.structureRich,
            subMuscle.description.actionsRich
        ) else Outlines.join(
            subMuscle.description.structure,
            subMuscle.description.actions
        )

    private fun navigateToVideoScreen(videoData: List<VideoData>, title: String) {
        // The as? cast turns this into a no-op when the ancestor three levels up is missing or is
        // not an ActiveMusclesToolbarCallback.
        if (args.isModeBottomSheet) {
            (parentFragment?.parentFragment?.parentFragment as? ActiveMusclesToolbarCallback)?.setTitle(
                title, viewModel.subMuscle.value?.name
            )
        }

        findNavController().navigate(
            DescriptionFragmentDirections.actionDescriptionFragmentToVideoFragment(
                videoData.toTypedArray(), "muscular", title
            ).setIsModeBottomSheet(args.isModeBottomSheet)
        )
    }

    private fun prepareDescriptionText(subMuscle: SubMuscle) =
        if (viewModel.partId.isNotEmpty()) {
            // A set partId with no matching part, or with null generalInfo, falls back to the
            // default description.
            subMuscle.parts.find { it.id == viewModel.partId }?.generalInfo
                ?: getDefaultDescriptionBuSubMuscle(subMuscle)
        } else getDefaultDescriptionBuSubMuscle(subMuscle)
}
