/*
 * Shows the web page whose URL arrives in the navigation arguments, in a JavaScript-enabled
 * WebView with its own toolbar. onViewCreated runs four setup steps in a fixed order, all of which
 * read the binding set in onCreateView. First a screen-view event is sent for two known URLs. Then
 * the host activity's toolbar is hidden in favour of the fragment's own. Next the page is loaded,
 * and the progress view is hidden when a page finishes. Finally, back presses step through WebView
 * history before the navigation stack is popped.
 */
package air.com.musclemotion.ui.web_view

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentWebViewBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    /**
     * Supplies url, which is loaded and matched for analytics, and title, which is shown in the
     * toolbar.
     */
    private val args: WebViewFragmentArgs by navArgs()

    private lateinit var binding: FragmentWebViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These steps read binding, so they must stay after onCreateView has assigned it.
        trackScreenViewEvent()
        configToolbar()
        configView()
        configOnBackPressedInterceptor()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configView() {
        binding.apply {
            webView.settings.javaScriptEnabled = true
            webView.loadUrl(args.url)

            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // This runs for every finished page, including ones reached by links or
                    // goBack, and only ever hides the progress view.
                    progressView.visibility = View.GONE
                }
            }
        }
    }

    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
        binding.toolbar.apply {
            title = args.title
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { this@WebViewFragment.findNavController().popBackStack() }
        }
    }

    private fun trackScreenViewEvent() {
        // Matches the URL against string resources, so a URL equal to about_us_value is tracked as
        // "About Us". Any other URL gives null, and no event is sent.
        val title = when (args.url) {
            getString(R.string.about_us_value) -> {
                "About Us"
            }
            getString(R.string.more_apps_value) -> {
                "More Apps"
            }
            else -> null
        }

        title?.let {
            MixpanelAnalyticsEvents.trackScreenView(it)
        }
    }

    private fun configOnBackPressedInterceptor() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. While
        // the view exists it is enabled and takes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        findNavController().popBackStack()
                    }
                }
            })
    }


}
