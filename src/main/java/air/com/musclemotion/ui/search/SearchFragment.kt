/*
 * Drives the search screen: typed text, topic choice and alphabet taps become view model requests,
 * and the view model's flows of results, letters, selected topic and spinner events are collected
 * back into two lists, a topic card and a not-found placeholder. Typing is debounced by a timer,
 * while the editor action searches at once. The text field's tag, mirrored in the view model,
 * decides whether a text change searches, only rechecks saved items, or does neither. Clicks on
 * results navigate to detail, video or pricing screens and report analytics, with the ranking
 * taken from the adapter's current list. Every collector is launched in the view lifecycle scope,
 * so it stops when the view is destroyed.
 */
package air.com.musclemotion.ui.search

import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentSearchBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.ui.search.adapter.AlphabetAdapter
import air.com.musclemotion.ui.search.adapter.AlphabetAdapterListener
import air.com.musclemotion.ui.search.adapter.SearchAdapter
import air.com.musclemotion.ui.search.adapter.SearchAdapterListener
import air.com.musclemotion.ui.search.model.SearchItem
import air.com.musclemotion.ui.search.util.SearchUtil
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.content.Context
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    companion object {
        /**
         * Argument key for a topic to preselect; it is read once in checkIsSelectedTopicByDefault
         * and then overwritten with an empty string.
         */
        const val TOPIC_KEY = "topic_key"
        /**
         * Prefix used by navigateToSkeletal to rebuild joint ids that lack it.
         */
        private const val JOINT_ID = "jointHead"
        /**
         * Debounce delay: a search runs only after typing has paused for one second.
         */
        private const val SEARCH_DELAY_MS = 1000L
    }

    /**
     * Assigned in onCreateView, so it may only be touched between onCreateView and the end of the
     * view's life.
     */
    internal lateinit var binding: FragmentSearchBinding

    /**
     * Holds the pending debounced search; each keystroke cancels and replaces it, and
     * onDestroyView cancels it so no search fires after the view is gone.
     */
    private var timer: Timer? = null

    /**
     * Scoped to this fragment, so query, tag and flags survive view recreation, for example after
     * returning from a detail screen.
     */
    internal val viewModel: SearchViewModel by viewModels()

    private val searchAdapterListener = object : SearchAdapterListener {
        override fun onAnatomyClick(muscleId: String, item: SearchItem.Item) {
            navigateToMuscle(muscleId)
            // Tag 2 marks that the screen is being left, so the next text change (such as text
            // restored on return) rechecks saved items instead of searching again.
            setEditTextTag(2)
            // Only Item entries are counted, so topics and other list entries affect neither the
            // result count nor the ranking.
            val exercisesWhereClicked: MutableList<SearchItem.Item> =
                getAdapterList().filterIsInstance<SearchItem.Item>() as MutableList<SearchItem.Item>

            viewModel.trackSearch(
                resultsCount = exercisesWhereClicked.size,
                searchTerm = binding.etSearch.text.toString().trim(),
                searchTag = viewModel.selectedTopic.value?.tag,
                itemId = muscleId,
                itemName = item.title,
                itemType = AnalyticsItemType.MUSCLE,
                itemRanking = exercisesWhereClicked.indexOf(item) + 1
            )
            trackMuscleClick(item)
        }

        override fun onBookmarkClick(item: SearchItem.Item, chapter: String, isSaved: Boolean) {
            // Guests only see an alert; for signed-in users, muscular and skeletal chapters are
            // ignored, so only the other chapters reach the collection calls.
            if (viewModel.getIsGuest()) {
                val title: String = getString(R.string.collection_guest_alert_title)
                val message: String = getString(R.string.collection_guest_alert_message)
                showGuestAlertDialog(title, message)
            } else if (chapter != "muscular" && chapter != "skeletal") {
                onBookmarkClicked(item, chapter, isSaved)
            }
        }

        override fun onExerciseClick(exerciseId: String, item: SearchItem.Item) {
            navigateToExercise(exerciseId)
            setEditTextTag(2)

            val exercisesWhereClicked: MutableList<SearchItem.Item> =
                getAdapterList().filterIsInstance<SearchItem.Item>() as MutableList<SearchItem.Item>

            viewModel.trackSearch(
                resultsCount = exercisesWhereClicked.size,
                searchTerm = binding.etSearch.text.toString().trim(),
                searchTag = viewModel.selectedTopic.value?.tag,
                itemId = item.generalExerciseId,
                itemName = item.title,
                itemType = AnalyticsItemType.EXERCISE,
                itemRanking = exercisesWhereClicked.indexOf(item) + 1
            )

            trackExerciseClick(item)
        }

        override fun onPaidClick(item: SearchItem.Item) {
            onPaidSearchItemClick(item)
            setEditTextTag(2)
        }

        override fun onSkeletalClick(skeletalId: String, item: SearchItem.Item) {
            navigateToSkeletal(skeletalId, item)
            setEditTextTag(2)
            val exercisesWhereClicked: MutableList<SearchItem.Item> =
                getAdapterList().filterIsInstance<SearchItem.Item>() as MutableList<SearchItem.Item>

            viewModel.trackSearch(
                resultsCount = exercisesWhereClicked.size,
                searchTerm = binding.etSearch.text.toString().trim(),
                searchTag = viewModel.selectedTopic.value?.tag,
                itemId = skeletalId,
                itemName = item.title,
                itemType = if (skeletalId.contains("bone")) AnalyticsItemType.BONE else AnalyticsItemType.JOINT,
                itemRanking = exercisesWhereClicked.indexOf(item) + 1
            )
        }

        override fun onTheoryClick(theorySubItemId: String, item: SearchItem.Item) {
            processTheoryClick(theorySubItemId)
            setEditTextTag(2)
            val exercisesWhereClicked: MutableList<SearchItem.Item> =
                getAdapterList().filterIsInstance<SearchItem.Item>() as MutableList<SearchItem.Item>

            viewModel.trackSearch(
                resultsCount = exercisesWhereClicked.size,
                searchTerm = binding.etSearch.text.toString().trim(),
                searchTag = viewModel.selectedTopic.value?.tag,
                itemId = item.generalTheoryId,
                itemName = item.title,
                itemType = AnalyticsItemType.VIDEO,
                itemRanking = exercisesWhereClicked.indexOf(item) + 1
            )
            trackTheoryClick(item)
        }

        override fun onTopicClick(topic: SearchItem.Topic) {
            onTopicClicked(topic)
        }

        override fun onViewAllClick(key: String) {
            val topic = viewModel.getTopicByKey(key)
            // An unknown key is ignored; the flag is set before the topic is selected, so the view
            // model can see it while loading that topic.
            if (topic != null) {
                viewModel.seeAllWasClicked = true
                onTopicClicked(topic)
            }
        }

    }

    private val alphabetAdapterListener = object : AlphabetAdapterListener {
        override fun onLetterClick(letter: String) {
            scrollRvSearchToLetter(letter)
        }

    }

    /**
     * Both adapters live as long as the fragment and are reattached to each new view, which keeps
     * their current lists across view recreation.
     */
    internal val searchAdapter = SearchAdapter(searchAdapterListener)
    internal val alphabetAdapter = AlphabetAdapter(alphabetAdapterListener)
    /**
     * The collector started by processTheoryClick; it is cleared once it has navigated.
     */
    private var observeTheorySubItemJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops a pending TimerTask from calling search after the binding belongs
        // to a destroyed view.
        timer?.cancel()
        timer = null
        // Both flags are reset, so a recreated view neither jumps to the top nor opens the
        // keyboard unless something sets them again.
        viewModel.needScrollToStartPosition = false
        viewModel.needAutomaticallyToShowKeyboard = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configEventListener()
        configEditText()
        configSearchRv()
        configAlphabetRv()
        configTopic()
        configNotFoundedPlaceHolder()
        configBackButton()
        // Runs after the collectors are set up, so the results of a preselected topic are
        // collected by this view.
        checkIsSelectedTopicByDefault(savedInstanceState)
        // The flag is only cleared by the editor action and by onDestroyView, so the keyboard
        // opens on each view creation until one of those runs.
        if (viewModel.needAutomaticallyToShowKeyboard) {
            showKeyboard()
        }
    }

    private fun configEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect { event ->
                when (event) {
                    is BaseUiEvent.ShowSpinner -> {
                        hideAllRecyclers()
                        binding.searchProgress.visibility = View.VISIBLE
                    }
                    else -> {
                        // Any other event, not just a specific finish event, hides the progress
                        // bar.
                        binding.searchProgress.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun configEditText() {
        // The tag is restored from the view model before the listener is attached, so a text
        // change in the new view is handled by the tag set before the previous view was left.
        binding.etSearch.tag = viewModel.edtTextTag

        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    changeButtonClearVisibility()
                    // inputQuery is updated on every change, whatever the tag, because the
                    // alphabet collector reads it to decide visibility.
                    viewModel.inputQuery = s.toString()
                    when (binding.etSearch.tag) {
                        // No tag means ordinary typing: the previous timer is cancelled and a new
                        // one schedules the search, so only the last change within one second
                        // searches.
                        null -> {
                            timer?.cancel()
                            timer = Timer()
                            timer?.schedule(object : TimerTask() {
                                // TimerTask.run executes on the Timer's own background thread, not
                                // on the main thread, and it uses the text captured by this
                                // change.
                                override fun run() {
                                    viewModel.needScrollToStartPosition = true
                                    search(s.toString())
                                }
                            }, SEARCH_DELAY_MS)
                        }
                        // Tag 2 was set when a result was opened; this change is taken as the
                        // field refilling, so saved states are rechecked instead of searching, and
                        // the tag is cleared for the next change.
                        2 -> {
                            binding.etSearch.tag = null
                            viewModel.checkIsItemsSaved()
                        }
                        else -> {
                            binding.etSearch.tag = null
                        }
                    }
                }
            }
        )
        // The keyboard action searches immediately, cancelling any pending debounced search so the
        // same query is not run twice.
        binding.etSearch.setOnEditorActionListener { v, _, _ ->
            timer?.cancel()
            viewModel.needScrollToStartPosition = true
            search(v.text.toString())
            hideKeyBoard()
            viewModel.needAutomaticallyToShowKeyboard = false
            true
        }
        binding.etSearch.setOnClickListener {
            binding.etSearch.isCursorVisible = true
        }
        binding.buttonClear.setOnClickListener {
            // Tag 1 stops the debounced search for the empty text; showTopics is called directly
            // instead.
            setEditTextTag(1)
            binding.etSearch.setText("")
            viewModel.changeSelectedTopic(null)
            binding.rvAlphabet.visibility = View.INVISIBLE
            binding.cardTopic.visibility = View.GONE
            viewModel.showTopics()
        }

    }

    private fun getAdapterList(): List<SearchItem> {
        // Reads the list the adapter currently displays, or an empty list if another adapter is
        // attached.
        return (binding.rvSearchItems.adapter as? SearchAdapter)?.currentList ?: emptyList()
    }

    /**
     * While a collector waits for the theory sub-item, repeated taps start no second one; they
     * only request the item again, so a load that failed can be retried. A collector cancelled
     * with an earlier view does not block. The collector is launched before the load is requested.
     */
    private fun processTheoryClick(theorySubItemId: String) {
        if (observeTheorySubItemJob?.isActive == true) {
            viewModel.loadTheorySubItem(theorySubItemId)
            return
        }
        observeTheorySubItemJob = viewLifecycleOwner.lifecycleScope.launch {
            // first() suspends until the flow emits, takes that single value, and stops
            // collecting.
            val theorySubItem = viewModel.theorySubItem.first()
            val videos = mutableListOf<VideoData>()
            videos.add(
                VideoData(
                    videoUrl = theorySubItem.videoUrl,
                    videoId = theorySubItem.id,
                    itemId = theorySubItem.subcategoryId,
                    videoChapter = "theory",
                    audioUrl = theorySubItem.audioUrl,
                    subtitlesUrl = theorySubItem.subtitlesUrl,
                    generalTheoryId = theorySubItem.generalTheoryId,
                    videoTitle = theorySubItem.name,
                )
            )
            // The video screen receives a one-element array with the sub-item's media links, under
            // the chapter "theory".
            navigateToVideoScreen(videos, "theory", theorySubItem.name)
            observeTheorySubItemJob = null
        }
        viewModel.loadTheorySubItem(theorySubItemId)
    }

    internal fun hideAllRecyclers() {
        binding.rvSearchItems.visibility = View.GONE
        binding.rvAlphabet.visibility = View.INVISIBLE
    }

    internal fun changeAlphabetRvVisibility(isVisible: Boolean) {
        binding.rvAlphabet.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Scrolls so the first Item whose trimmed title starts with the tapped letter is at the top,
     * with no offset; the match is case-sensitive.
     */
    private fun scrollRvSearchToLetter(letter: String) {
        val list = searchAdapter.currentList
        if (list.isEmpty()) return

        val item = list.firstOrNull {
            if (it !is SearchItem.Item) return@firstOrNull false
            // Example: letter "B" matches title " Biceps", because trimming gives "Biceps" and its
            // first character is "B".
            it.title?.trim()?.get(0).toString() == letter
        } ?: return

        val layoutManager = binding.rvSearchItems.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(list.indexOf(item), 0)
    }

    private fun configSearchRv() {
        binding.rvSearchItems.adapter = searchAdapter
        // Removing the animator makes list swaps appear at once, without change animations.
        binding.rvSearchItems.itemAnimator = null
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.search.collect {
                when {
                    // Only a non-null empty list shows the placeholder; null or non-empty lists
                    // are submitted, and null clears the adapter.
                    it != null && it.isEmpty() -> {
                        changePlaceholderVisibility(true)
                    }
                    else -> {
                        changePlaceholderVisibility(false)
                        // The callback runs after the adapter commits the new list, so visibility
                        // and scrolling act on the updated content.
                        searchAdapter.submitList(it) {
                            configSearchRvAfterSubmitList()
                        }
                    }
                }
            }
        }
    }

    internal fun configSearchRvAfterSubmitList() {
        binding.rvSearchItems.visibility = View.VISIBLE
        // Scrolls to the top once per new search, then clears the flag, so later submissions (such
        // as saved-state updates) keep the scroll position.
        if (viewModel.needScrollToStartPosition) {
            binding.rvSearchItems.scrollToPosition(0)
            viewModel.needScrollToStartPosition = false
        }
    }

    private fun configAlphabetRv() {
        binding.rvAlphabet.itemAnimator = null
        binding.rvAlphabet.adapter = alphabetAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alphabet.collect {
                // The letter index is shown only when browsing a topic without a query; otherwise
                // each emission hides it and the letters are not submitted.
                if (viewModel.isTopicSelected && viewModel.inputQuery.isEmpty()) {
                    changeAlphabetRvVisibility(true)
                    alphabetAdapter.submitList(it)
                } else {
                    changeAlphabetRvVisibility(false)
                }
            }
        }
        binding.rvSearchItems
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only while a topic is browsed with an empty query does scrolling report the
                    // first visible item's letter, so the alphabet can follow the list.
                    if (viewModel.isTopicSelected && searchAdapter.currentList.isNotEmpty() &&
                        (binding.etSearch.text == null || binding.etSearch.text?.isEmpty() == true)
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val position = layoutManager.findFirstVisibleItemPosition()
                        val item = searchAdapter.currentList[position]
                        // Entries that are not Items, or whose title is null or empty, report an
                        // empty letter.
                        val letter = if (item is SearchItem.Item) {
                            if (!item.title.isNullOrEmpty()) {
                                item.title.trim()[0].toString()
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                        viewModel.changeSelectedLetter(letter)
                    }
                }
            })
    }

    private fun configTopic() {
        // Removing the topic reruns a plain search with the trimmed text, or shows topics when the
        // field is empty.
        binding.buttonClearPickedTopic.setOnClickListener {
            viewModel.changeSelectedTopic(null)
            binding.rvAlphabet.visibility = View.INVISIBLE
            binding.cardTopic.visibility = View.GONE
            if (!binding.etSearch.text.isNullOrEmpty()) {
                viewModel.loadSearch(binding.etSearch.text.toString().trim())
            } else {
                viewModel.showTopics()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedTopic.collect {
                // Only a non-null topic shows the card; hiding it on null is left to the clear
                // handlers.
                if (it != null) {
                    binding.cardTopic.visibility = View.VISIBLE
                    binding.tvPickedTopicName.text = it.title
                }
                // Runs on every emission, because the clear button stays visible while a topic is
                // selected even with empty text.
                changeButtonClearVisibility()
            }
        }
    }

    private fun configNotFoundedPlaceHolder() {
        binding.buttonPlaceholderEditSearch.setOnClickListener {
            showKeyboard()
        }
    }

    private fun configBackButton() {
        binding.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun onPaidSearchItemClick(item: SearchItem.Item) {
        val itemLockType = SearchUtil.getItemLockType(item)
        val itemId = SearchUtil.getItemIdForAnalytics(item)
        // The pricing screen's static entry data is set only when both lock type and a non-empty
        // id are known; otherwise whatever values it holds are left in place.
        if (itemLockType != null && itemId != null && itemId.isNotEmpty()) {
            PricingFragment.entryPoint = AnalyticsEntryPoints.ITEM_LOCK
            PricingFragment.itemLockType = itemLockType
            PricingFragment.itemLockTypeEntryPoint = AnalyticsEntryPoints.SEARCH
            PricingFragment.itemId = itemId
            PricingFragment.itemName = item.title
        }

        // Only Items count toward the result count and the one-based ranking sent with the search
        // event.
        val exercisesWhereClicked = getAdapterList().filterIsInstance<SearchItem.Item>()
        viewModel.trackSearch(
            resultsCount = exercisesWhereClicked.size,
            searchTerm = binding.etSearch.text.toString().trim(),
            searchTag = viewModel.selectedTopic.value?.tag,
            itemId = itemId,
            itemName = item.title,
            itemType = itemLockType,
            itemRanking = exercisesWhereClicked.indexOf(item) + 1
        )

        // The type number picks the click event: 1 theory, 0 exercise, 2 muscle, and 3 bone or
        // joint, decided by whether the id contains "bone"; other types send no click event.
        if (item.type == 1) {
            trackTheoryClick(item)
        } else if (item.type == 0) {
            trackExerciseClick(item)
        } else if (item.type == 2) {
            trackMuscleClick(item)
        } else if (item.type == 3) {
            if (item.id?.contains("bone") == true) {
                trackBoneClick(item)
            } else {
                trackJointClick(item)
            }
        }
        // Navigation happens last, after the pricing data and analytics have been sent.
        navigateToPricingScreen()
    }

    private fun onBookmarkClicked(item: SearchItem.Item, chapter: String, isSaved: Boolean) {
        // Both the video item id and asset id must be non-null; otherwise the tap does nothing.
        item.videoItemId?.let { videoItemId ->
            item.videoAssetId?.let { videoAssetId ->
                if (isSaved) {
                    // Already saved items are removed and others added to the "type_saved"
                    // collection; each callback passes the outcome to the view model so the list
                    // reflects it.
                    removeItemFromCollection(videoItemId, videoAssetId, "type_saved") { videoId, categoryId, saved ->
                        viewModel.changeSaved(videoId, categoryId, saved)
                    }
                } else {
                    addItemToCollection(
                        itemId = videoItemId,
                        assetId = videoAssetId,
                        chapter = chapter,
                        collectionType = "type_saved",
                        itemName = item.title ?: "",
                        generalTheoryId = item.generalTheoryId,
                        generalExerciseId = item.generalExerciseId,
                        resultCallback = { itemId, assetId, saved ->
                            viewModel.changeSaved(itemId, assetId, saved)
                        }
                    )
                }
            }
        }
    }

    private fun trackTheoryClick(item: SearchItem.Item) {
        // Each tracker below sends an event only when its id is present; a missing title is sent
        // as an empty string.
        if (item.generalTheoryId != null) {
            MixpanelAnalyticsEvents.trackVideoClick(
                AnalyticsEntryPoints.SEARCH, item.generalTheoryId, item.title ?: "", item.isLocked
            )
        }
    }

    private fun trackExerciseClick(item: SearchItem.Item) {
        if (item.generalExerciseId != null) {
            MixpanelAnalyticsEvents.trackExerciseClick(
                AnalyticsEntryPoints.SEARCH, item.generalExerciseId, item.title ?: "", item.isLocked
            )
        }
    }

    private fun trackMuscleClick(item: SearchItem.Item) {
        if (item.id != null) {
            MixpanelAnalyticsEvents.trackMuscleCLick(
                AnalyticsEntryPoints.SEARCH, item.title ?: "", item.id, item.isLocked
            )
        }
    }

    private fun trackBoneClick(item: SearchItem.Item) {
        if (item.id != null) {
            MixpanelAnalyticsEvents.trackBoneClick(
                AnalyticsEntryPoints.SEARCH, item.title ?: "", item.id, item.isLocked
            )
        }
    }

    private fun trackJointClick(item: SearchItem.Item) {
        if (item.id != null) {
            MixpanelAnalyticsEvents.trackJointClick(
                AnalyticsEntryPoints.SEARCH, item.title ?: "", item.id, item.isLocked
            )
        }
    }

    private fun navigateToPricingScreen() {
        findNavController().navigate(R.id.pricingFragment)
    }

    private fun onTopicClicked(topic: SearchItem.Topic) {
        viewModel.changeSelectedTopic(topic)
        // Unlike search(), the raw untrimmed text is passed.
        viewModel.loadItemsIndex(binding.etSearch.text.toString())
    }

    private fun navigateToVideoScreen(videoData: List<VideoData>, chapter: String, title: String) {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToVideoFragment(
                videoData.toTypedArray(),
                chapter,
                title
            )
        )
    }

    private fun navigateToExercise(exerciseId: String) {
        findNavController().navigate(
            R.id.ExerciseDetailsFragment, bundleOf("exerciseId" to exerciseId)
        )
    }

    private fun navigateToMuscle(muscleId: String) {
        findNavController().navigate(
            SearchFragmentDirections.actionSearchFragmentToMuscularOverviewFragment()
                .setSubMuscleId(muscleId)
        )
    }

    private fun navigateToSkeletal(skeletalId: String, item: SearchItem.Item) {
        // The bone and joint checks are separate ifs, not else-if, and an id matching neither
        // navigates nowhere.
        if (skeletalId.contains("bone")) {
            trackBoneClick(item)
            findNavController().navigate(
                SearchFragmentDirections.actionSearchFragmentToBoneOverviewFragment(skeletalId)
                    .setIsFromSearch(true)
            )
        }

        if (skeletalId.contains("joint")) {
            trackJointClick(item)
            var id = skeletalId
            // Example: "knee_joint_7" lacks the prefix, so the part after the last underscore,
            // "7", becomes "jointHead7"; an id already containing the prefix is used unchanged.
            if (!id.contains(JOINT_ID)) {
                val currentId = skeletalId.substring(id.lastIndexOf("_") + 1)
                id = JOINT_ID + currentId
            }
            findNavController().navigate(
                SearchFragmentDirections.actionSearchFragmentToSubJointFragment(id, "")
                    .setIsFromSearch(true)
            )
        }
    }

    private fun checkIsSelectedTopicByDefault(savedInstanceState: Bundle?) {
        val topicKey = arguments?.getString(TOPIC_KEY, "") ?: ""
        // Applied only on first creation; clearing the argument afterwards stops the topic being
        // selected again when the view is recreated without saved state.
        if (savedInstanceState == null && topicKey.isNotEmpty()) {
            viewModel.getTopicByKey(topicKey)?.let { topic ->
                onTopicClicked(topic)
            }
            arguments?.putString(TOPIC_KEY, "")
        }
    }

    private fun search(search: String?) {
        // Four exclusive cases: an empty query with no topic shows topics, an empty query with a
        // topic loads that topic's full index, and a non-empty query is trimmed and searched
        // globally or within the topic.
        if ((search == null || search.isEmpty()) && !viewModel.isTopicSelected) {
            viewModel.showTopics()
        }
        if ((search == null || search.isEmpty()) && viewModel.isTopicSelected) {
            viewModel.loadItemsIndex()
        }
        if (search != null && search.isNotEmpty() && !viewModel.isTopicSelected) {
            viewModel.loadSearch(search.trim())
        }
        if (search != null && search.isNotEmpty() && viewModel.isTopicSelected) {
            viewModel.loadItemsIndex(search.trim())
        }
    }

    private fun setEditTextTag(tag: Int?) {
        // The tag is written to both the view model and the view, so it carries over to the next
        // view.
        viewModel.edtTextTag = tag
        binding.etSearch.tag = tag
    }

    private fun hideKeyBoard() {
        binding.etSearch.isCursorVisible = false
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding uses the root's window token, so it works whichever view has focus.
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun showKeyboard() {
        binding.etSearch.requestFocus()
        binding.etSearch.isCursorVisible = true
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first, because showSoftInput targets the focused field.
        imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun changeButtonClearVisibility() {
        val isNotEmpty = binding.etSearch.text?.isNotEmpty() == true
        binding.buttonClear.isVisible = isNotEmpty || viewModel.isTopicSelected
    }

    internal fun changePlaceholderVisibility(isVisible: Boolean) {
        binding.notFoundedLayoutPlaceholder.isVisible = isVisible
        if (isVisible) {
            // Showing the placeholder hides both lists; hiding it shows nothing, and the results
            // list reappears only after the next submitted list commits.
            hideAllRecyclers()
        }
    }
}
