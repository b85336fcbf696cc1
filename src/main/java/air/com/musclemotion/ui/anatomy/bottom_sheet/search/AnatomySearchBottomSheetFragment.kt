/*
 * Shows a bottom sheet for searching anatomy items in one mode. The mode comes from the fragment
 * arguments and is stored on the view model in onCreate, before any view work. Typed text goes to
 * the view model on each change and on the keyboard action. Results come back through the
 * searchResult flow, which is collected while the view exists and fed to the adapter. Picking a
 * result hands it to the registered callback, then dismisses the sheet and hides the keyboard.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.search

import air.com.musclemotion.R
import air.com.musclemotion.databinding.BottomSheetAnatomySearchBinding
import air.com.musclemotion.ui.anatomy.bottom_sheet.search.adapter.AnatomySearchAdapter
import air.com.musclemotion.ui.anatomy.bottom_sheet.search.adapter.AnatomySearchItemDecoration
import air.com.musclemotion.ui.anatomy.model.AnatomyMode
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnatomySearchBottomSheetFragment : Hilt_AnatomySearchBottomSheetFragment() {

    private val viewModel: AnatomySearchViewModel by viewModels()

    private lateinit var binding: BottomSheetAnatomySearchBinding
    private var searchAdapter: AnatomySearchAdapter? = null
    private var callback: AnatomySearchCallback? = null

    override fun getTheme() = R.style.SimpleBottomSheetTheme
    override fun needToUseBlurEffect(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and above use the type-checked getSerializable, older versions use a cast. With
        // no arguments or no stored value the mode falls back to MUSCLE.
        val mode = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_MODE, AnatomyMode::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_MODE) as AnatomyMode?
            }
        } ?: AnatomyMode.MUSCLE
        // This is set here so it is ready when onViewCreated reads it to pick the title.
        viewModel.mode = mode
    }

    /**
     * The callback lives only in a plain field, so a recreated fragment starts with null until it
     * is set again. Until then, item taps just dismiss the sheet.
     */
    fun setCallback(callback: AnatomySearchCallback?){
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BottomSheetAnatomySearchBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onResume() {
        super.onResume()
        showKeyboard()
    }

    override fun onStart() {
        super.onStart()
        // This removes the dim behind the sheet; it is done in onStart, when the dialog window
        // exists.
        dialog?.window?.setDimAmount(0F)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configSearchRecyclerView()
        configSearchButtonsClickListener()
        configSearchEditTextChangeListener()
        observeSearchResult()
        // This opens the sheet fully expanded rather than at its peek height.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // BONE and JOINT share the skeletal title. Because this when is used as an expression, it
        // must cover every AnatomyMode value.
        binding.tvPickedTopicName.setText(
            when (viewModel.mode) {
                AnatomyMode.MUSCLE -> R.string.muscles
                AnatomyMode.BONE, AnatomyMode.JOINT -> R.string.topic_skeletal
            }
        )
    }

    private fun configSearchButtonsClickListener() {
        binding.buttonBack.setOnClickListener {
            dismiss()
            hideKeyBoard()
        }
        binding.buttonClear.setOnClickListener {
            // Clearing the text fires afterTextChanged, which runs an empty search and hides the
            // clear button.
            binding.etSearch.setText("")
        }
    }

    private fun configSearchEditTextChangeListener() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // This runs on every edit, including programmatic setText calls. The query is read
                // from the field rather than from s.
                viewModel.search(binding.etSearch.text.toString())
                binding.buttonClear.isVisible = !s.isNullOrEmpty()
            }
        })
        // The keyboard action re-sends the current query, which the watcher has already sent, and
        // closes the keyboard. Returning true consumes the action.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            viewModel.search(binding.etSearch.text.toString())
            hideKeyBoard()
            true
        }
    }

    private fun configSearchRecyclerView() {
        // On a tap, the callback is notified first, then the sheet is dismissed and the keyboard
        // hidden.
        searchAdapter = AnatomySearchAdapter {
            callback?.onItemClick(it)
            dismiss()
            hideKeyBoard()
        }
        binding.rvSearchItems.adapter = searchAdapter
        binding.rvSearchItems.addItemDecoration(
            AnatomySearchItemDecoration(
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp)
            )
        )
        // The list stays empty until the first results arrive from the flow.
        searchAdapter?.submitList(emptyList())
    }

    private fun hideKeyBoard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            binding.root.windowToken,
            0
        )
    }

    private fun observeSearchResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchResult.collect {
                searchAdapter?.submitList(it)
            }
        }
    }

    /**
     * This runs from onResume, so focus and the keyboard request repeat each time the sheet
     * returns to the foreground. SHOW_IMPLICIT is a request the system may decline.
     */
    private fun showKeyboard() {
        binding.etSearch.apply {
            requestFocus()
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    companion object {
        private const val KEY_MODE = "key_mode"
        const val TAG = "bottom_sheet_anatomy_search"

        /**
         * The mode is stored in arguments, so it survives recreation, unlike the callback.
         */
        fun newInstance(mode: AnatomyMode) = AnatomySearchBottomSheetFragment().apply {
            arguments =
                bundleOf(
                    KEY_MODE to mode
                )
        }
    }
}
