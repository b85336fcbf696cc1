/*
 * Shows the FAQ list in a RecyclerView fed by FaqViewModel's faqList flow, and opens an email to
 * support with a log file attached. It records which questions were opened and whether and from
 * where contact was started, then sends that to Mixpanel when the fragment is destroyed.
 * onViewCreated sets the adapter before it starts collecting, so each emitted list finds an
 * adapter to receive it. binding must be inflated in onCreateView before any of this runs.
 */
package air.com.musclemotion.ui.settings.faq

import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentFaqBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.settings.faq.adapter.FaqListAdapter
import air.com.musclemotion.ui.settings.faq.adapter.FaqListAdapterCallback
import air.com.musclemotion.ui.settings.faq.decorator.FaqItemDecoration
import air.com.musclemotion.ui.settings.faq.model.FaqItem

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFaqBinding
    private val viewModel by viewModels<FaqViewModel>()

    private fun configFaqRecyclerView() {
        binding.rvFaq.run {
            adapter = FaqListAdapter(object : FaqListAdapterCallback {
                override fun onContactUsClick() {
                    contactUsClick()
                    // These flags are set even when contactUsClick sends nothing because the log
                    // path is empty or no mail app exists.
                    viewModel.contactUsClicked = true
                    viewModel.contactUsEntryPoint = "Main Screen"
                }

                override fun onQuestionClick(question: FaqItem.Question) {
                    // Stores the question text, not the item, so analytics later receives plain
                    // strings.
                    viewModel.faqClicked.add(question.question)
                    viewModel.onQuestionClick(question)
                }

                override fun onLinkClick(question: FaqItem.Question) {
                    viewModel.contactUsClicked = true
                    // Builds the entry point from the question's number, so question 3 gives "Q3".
                    viewModel.contactUsEntryPoint = "Q${viewModel.getQuestionNumber(question)}"
                }
            })
            // Each gap is resolved from an sdp dimension into pixels for the current screen.
            addItemDecoration(
                FaqItemDecoration(
                    topGapFirst = getPixelSize(com.intuit.sdp.R.dimen._11sdp),
                    topGapQuestion = getPixelSize(com.intuit.sdp.R.dimen._23sdp),
                    topGapAnswer = getPixelSize(com.intuit.sdp.R.dimen._11sdp),
                    bottomGapAnswer = getPixelSize(com.intuit.sdp.R.dimen._23sdp)
                )
            )
        }
    }

    private fun contactUsClick() {
        val logFilePath = viewModel.getLogFilePath()

        // With no log file, the email intent is never sent and the tap does nothing visible.
        if (logFilePath != Uri.EMPTY) {
            Intent(Intent.ACTION_SEND).run {
                type = "text/plain"
                putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(getString(R.string.support_email))
                )
                putExtra(Intent.EXTRA_SUBJECT, getString(R.string.subject))
                putExtra(Intent.EXTRA_STREAM, logFilePath)
                putExtra(Intent.EXTRA_TEXT, getString(R.string.please_write_your_question))
                // startActivity throws when no app handles ACTION_SEND with this type, so a toast
                // is shown instead of a crash.
                try {
                    startActivity(this)
                } catch (exception: Exception) {
                    Toast.makeText(context, getString(R.string.email_error), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * The safe cast yields null for any other adapter type, which makes submitList a no-op.
     */
    private fun getFaqAdapter() = binding.rvFaq.adapter as? FaqListAdapter
    private fun getPixelSize(@DimenRes dimenRes: Int) =
        resources.getDimensionPixelSize(dimenRes)

    private fun observeBaseEvents() {
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect {
                when (it) {
                    is BaseUiEvent.ShowSpinner -> {
                        binding.progress.visibility = View.VISIBLE
                    }
                    is BaseUiEvent.HideSpinner -> {
                        binding.progress.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
    }

    private fun observeFaqList() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.faqList.collect {
                // An empty list leaves the spinner as it is, but it is still submitted and clears
                // the adapter.
                if (it.isNotEmpty()) {
                    binding.progress.visibility = View.GONE
                }
                getFaqAdapter()?.submitList(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // toList passes a copy of the clicked questions, taken after super.onDestroy.
        MixpanelAnalyticsEvents.trackFaq(viewModel.faqClicked.toList(), viewModel.contactUsClicked, viewModel.contactUsEntryPoint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configFaqRecyclerView()
        observeFaqList()
        observeBaseEvents()
    }
}
