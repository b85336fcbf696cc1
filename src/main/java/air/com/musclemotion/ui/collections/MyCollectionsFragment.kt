/*
 * Builds the collections screen: a two-tab pager, a search field whose text goes to every child
 * page implementing MyCollectionSearch, a folder-creation dialog, and view model flows shown as a
 * spinner, a snackbar or an error dialog. Whether search is on lives in the view model's
 * isSearchActive. The touch listener, cancel button and text watcher all read or write that flag,
 * so it outlasts the view. Dialog results come back as fragment results on the child fragment
 * manager.
 */
package air.com.musclemotion.ui.collections

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentMyCollectionsBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.collections.dialog.CollectionDownloadWarningDialog
import air.com.musclemotion.ui.collections.dialog.CreateFolderDialog
import air.com.musclemotion.ui.collections.downloads.DownloadsFragment
import air.com.musclemotion.ui.collections.saved.SavedFragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * The collections screen: a Saved tab and a Downloads tab, one search field for both, and new
 * folders for the saved items.
 */
@AndroidEntryPoint
class MyCollectionsFragment : Hilt_MyCollectionsFragment() {

    private lateinit var binding: FragmentMyCollectionsBinding
    /**
     * The view model comes from the fragment's default factory and outlives the view, so
     * isSearchActive survives a view rebuild.
     */
    private val viewModel: MyCollectionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is set here, and onViewCreated and every listener read it, so touching it
        // before this point throws.
        binding = FragmentMyCollectionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ToolbarCallback)?.showToolbar()
        configViewPager()
        configSearchView()
        configCreateFolder()
        configDialogResults()
        observeViewModel()
    }

    private fun configViewPager() {
        binding.viewPager.adapter =
            MyCollectionsViewPagerAdapter(this, listOf(SavedFragment(), DownloadsFragment()))
        // Both pages are kept alive so each one receives every search signal.
        binding.viewPager.offscreenPageLimit = 1
        // Position 0 gets the saved title and any other position the downloads title; with two
        // pages, that is position 1.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(
                if (position == SAVED_PAGE) R.string.my_collections_tab_saved
                else R.string.my_collections_tab_downloads
            )
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Folders are made only for saved items; downloads keep their one folder.
                binding.buttonCreateFolder.isVisible = position == SAVED_PAGE
                // When page 1 is reported as selected, the folder button is hidden. For a
                // non-premium user the warning is shown again on each such selection, and its
                // result listener in configDialogResults then opens pricing.
                if (position != SAVED_PAGE && !viewModel.getIsPremium()) {
                    CollectionDownloadWarningDialog.newInstance()
                        .show(childFragmentManager, CollectionDownloadWarningDialog.TAG)
                }
            }
        })
    }

    private fun configSearchView() {
        // After the view is rebuilt, a search that was open brings back the cancel button and
        // sends startSearch to the pages again.
        if (viewModel.isSearchActive) showSearch()
        binding.searchView.editField.setOnTouchListener { _, _ ->
            if (!viewModel.isSearchActive) {
                viewModel.isSearchActive = true
                showSearch()
            }
            // Returning false leaves the touch to the field itself, so it still takes focus and
            // places the caret.
            false
        }
        binding.searchView.editField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                binding.searchView.closeSearch.isVisible = !text.isNullOrEmpty()
                // Edits made while search is off only update the clear icon.
                if (viewModel.isSearchActive) searchPages { it.search(text.toString()) }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.searchView.closeSearch.setOnClickListener { binding.searchView.editField.setText("") }
        binding.buttonCancel.setOnClickListener {
            // The flag is cleared first, so clearing the text sends no search and CloseSearch is the
            // only event.
            viewModel.isSearchActive = false
            binding.buttonCancel.isVisible = false
            binding.searchView.editField.setText("")
            binding.searchView.editField.clearFocus()
            searchPages { it.closeSearch() }
        }
    }

    private fun showSearch() {
        binding.buttonCancel.isVisible = true
        searchPages { it.startSearch() }
    }

    /**
     * Both tabs are searched together, so switching tabs keeps the results of the same query.
     */
    private fun searchPages(action: (MyCollectionSearch) -> Unit) {
        // Only children currently in childFragmentManager that implement MyCollectionSearch are
        // reached; all others are skipped.
        childFragmentManager.fragments.filterIsInstance<MyCollectionSearch>().forEach(action)
    }

    private fun configCreateFolder() {
        binding.buttonCreateFolder.setOnClickListener {
            CreateFolderDialog.newInstance().show(childFragmentManager, CreateFolderDialog.TAG)
        }
    }

    private fun configDialogResults() {
        // Both listeners are tied to viewLifecycleOwner, so results arrive only while the view is
        // started, and the listeners are removed with the view. A missing title reaches
        // createFolder as an empty string.
        childFragmentManager.setFragmentResultListener(
            CreateFolderDialog.KEY_CREATE_FOLDER,
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.createFolder(
                bundle.getString(CreateFolderDialog.BUNDLE_FOLDER_TITLE, ""),
                "type_saved"
            )
        }
        childFragmentManager.setFragmentResultListener(
            CollectionDownloadWarningDialog.KEY_RESULT,
            viewLifecycleOwner
        ) { _, _ ->
            findNavController().navigate(R.id.pricingFragment)
        }
    }

    private fun observeViewModel() {
        // Each collect returns only when its flow ends, so each flow gets its own coroutine. All
        // three are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any event other than ShowSpinner hides the progress bar.
            viewModel.baseEvents.collect { event ->
                binding.progress.isVisible = event is BaseUiEvent.ShowSpinner
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorMessage.collect { message ->
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorDialog.collect { message ->
                ErrorDialogFragment.newInstance(message)
                    .show(childFragmentManager, ErrorDialogFragment.TAG)
            }
        }
    }

    companion object {
        /**
         * Index of the Saved tab in the pager's page list; the Downloads tab is the other page.
         */
        private const val SAVED_PAGE = 0
    }
}
