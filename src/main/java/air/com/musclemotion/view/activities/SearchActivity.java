/*
 * Search screen that lists video items from a presenter, with tab filter buttons, an optional
 * section selector, sticky headers and an alphabet fast scroller. readIntentExtras stores the
 * requested tab, which createSearchPresenter passes to the SearchPresenter. initView then wires
 * the views and listeners, and onCreate sets the shared-element return transition and asks the
 * presenter to restore or start. The presenter drives the UI through displayTabs, displayVideos,
 * refreshCurrentVideos and the visibility callbacks. Closing fades the views and finishes after
 * the shared transition. Clicks and searches are reported to analytics along with the current tab
 * and result count.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AlphabetItem;
import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.ISearchPA;
import air.com.musclemotion.interfaces.view.ISearchVA;
import air.com.musclemotion.model.EntryPointType;
import air.com.musclemotion.presenter.SearchPresenter;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.MixpanelAnalyticsEvents;
import air.com.musclemotion.view.adapters.SearchVideoAdapter;
import air.com.musclemotion.view.adapters.StickHeaderItemDecoration;
import air.com.musclemotion.view.custom.AppSearchView;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;
import air.com.musclemotion.view.custom.FilterTypeButton;
import air.com.musclemotion.view.custom.RecyclerViewFastScroller;
import air.com.musclemotion.view.custom.SectionsSelectorView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SearchActivity<PA extends ISearchPA.VA> extends PullToRefreshActivity<PA> implements
        ISearchVA, SectionsSelectorView.ISectionsSelectorStateListener {

    /**
     * Boolean extra that only the three-argument prepareIntent sets; cancelClicked reads it.
     */
    public static final String SEARCH_FOR_MAIN_SCREEN = "search_for_main_screen";
    /**
     * Tab index extra; readIntentExtras falls back to 4 when it is absent.
     */
    public static final String KEY_TAB = "key_tab";

    /**
     * Milliseconds, shared by the fade-outs in closeScreen and the ChangeBounds return transition
     * so both run for the same time.
     */
    private static final int RETURN_ANIMATION_DURATION = 300;

    private View viewsGroup;
    private RecyclerView videosRecycler;
    public SearchVideoAdapter videosAdapter;

    private RecyclerViewFastScroller fastScroller;
    private AppSearchView searchView;

    private LinearLayout filtersLayout;
    @Nullable
    public HorizontalScrollView horizontalScrollView;
    public LinearLayout searchLayout;

    @Nullable
    private SectionsSelectorView sectionsSelector;
    public TextView cancelButton;

    /**
     * Must be set before createSearchPresenter runs, since the presenter receives it at
     * construction.
     */
    public int tabIndex;

    public static Intent prepareIntent(Context context, int tabIndex, boolean isForMainScreen) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(KEY_TAB, tabIndex);
        intent.putExtra(SEARCH_FOR_MAIN_SCREEN, isForMainScreen);
        return intent;
    }

    public static Intent prepareIntent(Context context, int tabIndex) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(KEY_TAB, tabIndex);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_activity_layout;
    }

    @Override
    public PA createPresenter() {
        return createSearchPresenter();
    }

    public PA createSearchPresenter() {
        return (PA) new SearchPresenter<>(this, tabIndex);
    }

    @Override
    public void showError(@Nullable AppError error) {
        //do nothing
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    public void orientationScreen(){
        setOrientationSensorForAndroid();
    }

    @Override
    public final void readIntentExtras() {
        tabIndex = getIntent().getIntExtra(KEY_TAB, 4);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        viewsGroup = findViewById(R.id.viewsGroup);
        videosRecycler = findViewById(R.id.videosRecycler);

        // createVideoAdapter is overridable; the same adapter instance also goes into the sticky
        // header decoration below.
        videosAdapter = createVideoAdapter();

        videosAdapter.setClickListener(this::itemClicked);
        videosAdapter.setLikeClickListener(this::likeClicked);
        videosAdapter.setLockedItemClickListener(searchVideoItem -> lockedItemClicked(searchVideoItem));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        videosRecycler.setLayoutManager(layoutManager);

        videosRecycler.setAdapter(videosAdapter);

        // The decoration gets a pixel size from margin_xs and the adapter instance.
        videosRecycler.addItemDecoration(new StickHeaderItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.margin_xs),
                videosAdapter));

        fastScroller = findViewById(R.id.fast_scroller);
        // The scroller follows this recycler; its alphabet is supplied later in displayVideos.
        fastScroller.setRecyclerView(videosRecycler);

        searchLayout = findViewById(R.id.searchLayout);
        searchView = findViewById(R.id.searchView);
        searchView.setOnSearchTextChangeListener(new AppSearchView.OnSearchTextChangeListener() {
            @Override
            public void searchTextChanged(@Nullable String s) {
                // While the exercises section underline is visible, each text change first
                // re-selects EXERCISES and then passes the text to the presenter.
                if (getSectionsSelector(SearchActivity.this) != null && getSectionsSelector(SearchActivity.this).exercisesSectionUnderline.getVisibility() == View.VISIBLE){
                    sectionSelected(Section.EXERCISES);
                }
                if (getPresenter() != null) {
                    getPresenter().searchTextChanged(s);
                }
            }
        });
        searchView.setOnEditorActionListener(new AppSearchView.OnEditorActionListener() {
            @Override
            public void onEditorActionClicked() {
                // The editor action sends a search event with an empty id and title and position
                // -1.
                SearchActivity.trackEmptySearch(SearchActivity.this);
            }
        });
        filtersLayout = findViewById(R.id.filtersLayout);
        sectionsSelector = findViewById(R.id.sectionsSelector);
        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(v -> cancelClicked(v));
    }

    public SearchVideoAdapter createVideoAdapter() {
        return new SearchVideoAdapter(this);
    }

    private void itemClicked(SearchVideoItem item) {
        // Coming-soon items only show a dialog and are neither opened nor tracked.
        if (item.isComingsoon()) {
            AppModernDialogBuilder.showComingSoonDialog(this);
        } else if (getPresenter() != null) {
            getPresenter().onItemClicked(item);
            trackSearch(AppUtils.getItemIdFromSearch(item), item.getTitle(), getPresenter().getPositionOfItem(item));
        }
    }

    private void likeClicked(SearchVideoItem item) {
        if (getPresenter() != null) {
            getPresenter().onLikeClicked(item);
        }
    }

    private void lockedItemClicked(SearchVideoItem item) {
        // Locked items are not opened; they send a type-specific click event and then the search
        // event.
        onLockedItemClick(item);
        if (getPresenter() != null) {
            trackSearch(AppUtils.getItemIdFromSearch(item), item.getTitle(), getPresenter().getPositionOfItem(item));
        }
    }

    private void cancelClicked(View v) {
        if (getIntent().getBooleanExtra(SEARCH_FOR_MAIN_SCREEN, false)) {
            hideKeyboardAndClose();
        } else {
            hideKeyboardAndClose();
        }
    }

    public final void hideKeyboardAndClose() {
        AppUtils.hideKeyBoard(this);
        closeScreen();
    }

    private void closeScreen() {
        // The fades are started, not awaited; supportFinishAfterTransition runs the shared-element
        // return while they play.
        viewsGroup.animate()
                .alpha(0)
                .setDuration(RETURN_ANIMATION_DURATION);
        cancelButton.animate()
                .alpha(0)
                .setDuration(RETURN_ANIMATION_DURATION);
        supportFinishAfterTransition();
    }

    @Override
    public void returnViewsToInitialState() {
        // Locks the search field and hides the results group until displayVideos makes it visible
        // again.
        searchView.hideKeyboard();
        searchView.setEditable(false);
        viewsGroup.setVisibility(View.GONE);
    }

    @Override
    public void enableSearchView() {
        if (searchView != null) {
            searchView.setEditable(true);
            searchView.showKeyboard();
        }
    }

    @Override
    public void displayTabs(List<FilterSectionsTypeButton> buttons) {

        searchLayout.setVisibility(View.VISIBLE);
        filtersLayout.setVisibility(View.VISIBLE);
        // Old buttons are removed first, so repeated calls replace the row instead of appending to
        // it.
        filtersLayout.removeAllViews();
        for (FilterTypeButton button : buttons) {

            if (horizontalScrollView != null && button.isButtonSelected()) {
                //need to wait for view to render, because getLeft() method is returning zero
                button.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener stays registered until the button has been laid out,
                        // then removes itself so the scroll happens once.
                        if (button.isLaidOut()){
                            button.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            //changing the scroll position
                            horizontalScrollView.scrollTo(button.getLeft(), 0);
                        }
                    }
                });
            }
            filtersLayout.addView(button);
        }
    }

    @Override
    public void updateSubFiltersVisibility(boolean isEnabled) {
        if (sectionsSelector != null) {
            if (isEnabled) {
                // The selector's views are refreshed before it becomes visible, and not when it is
                // hidden.
                sectionsSelector.invalidateViews();
            }
            sectionsSelector.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void unselectFilterButtons() {
        for (int i = 0; i < filtersLayout.getChildCount(); i++) {
            // The cast holds because displayTabs adds only filter buttons to this layout.
            FilterTypeButton button = (FilterTypeButton) filtersLayout.getChildAt(i);
            button.setButtonSelected(false);
        }
    }

    @Override
    public String[] getEvents() {
        // A new array of five event paths is built on each call, in this fixed order.
        String[] items = {"video_with_details/exercises",
                "muscular/submuscles",
                "skeletal/subjoints",
                "skeletal/bones",
                "just_video_index/items"};
        return items;
    }

    @Override
    public String getTagName() {
        return "SearchActivity";
    }

    @Override
    public void displayVideos(List<SearchVideoItem> itemsList, List<AlphabetItem> alphabetItems) {
        if (viewsGroup.getVisibility() != View.VISIBLE) {
            viewsGroup.setVisibility(View.VISIBLE);
        }
        fastScroller.setUpAlphabet(alphabetItems);
        // After the items are replaced the list jumps back to the top, so a new result set always
        // shows from its first entry.
        videosAdapter.setItems(itemsList);
        videosRecycler.scrollToPosition(0);
    }

    @Override
    public void refreshCurrentVideos(@NonNull List<SearchVideoItem> currentItems) {
        if (videosAdapter != null) {
            videosAdapter.refreshCurrentItems(currentItems);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return transition is set before the presenter is started; a non-null saved state
        // restores the presenter's state instead of starting it fresh.
        getWindow().setSharedElementReturnTransition(returnTransition());

        if (getPresenter() != null) {
            if (savedInstanceState != null) {
                getPresenter().restoreState();
            } else {
                getPresenter().onViewCreated();
            }
        }
    }

    @Override
    public void sectionSelected(Section section) {
        if (getPresenter() != null) {
            getPresenter().sectionSelected(section);
        }
    }

    @Override
    @Nullable
    public Section getCurrentSection() {
        if (getPresenter() != null) {
            return getPresenter().getCurrentFavoriteSection();
        }
        return null;
    }

    /**
     * Static access to the private selector; the anonymous text listener in initView calls this.
     */
    public static SectionsSelectorView getSectionsSelector(SearchActivity activity) {
        return activity.sectionsSelector;
    }

    private Transition returnTransition() {
        Transition transition = new ChangeBounds();
        transition.setInterpolator(new DecelerateInterpolator());
        transition.setDuration(RETURN_ANIMATION_DURATION);
        return transition;
    }

    public static void trackEmptySearch(SearchActivity context) {
        context.trackSearch("", "", -1);
    }

    private void trackSearch(String theoryEvent, String title, int position) {
        // Without a presenter the section stays -1 and the count 0, and both still go to the
        // event.
        int searchSection = -1;
        int searchResults = 0;
        if (getPresenter() != null) {
            searchSection = getPresenter().getCurrentTab();
            searchResults = getPresenter().getItemsCount();
        }
        MixpanelAnalyticsEvents.search(
                this.searchView.getText(),
                AppUtils.searchTabToText(searchSection),
                theoryEvent,
                title,
                position,
                searchResults
        );
    }

    public static Bundle makeSceneTransitionAnimation(@NonNull Activity activity, @NonNull View sharedView) {
        return makeSceneTransitionAnimationOptions(activity, sharedView).toBundle();
    }

    public static ActivityOptionsCompat makeSceneTransitionAnimationOptions(@NonNull Activity activity, @NonNull View sharedView) {
        // The shared view is paired with the name "search", which the matching view in the started
        // activity must also carry for the transition to link them.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedView, "search");
    }

    // item type 1 is always tracked as an exercise video, types 4-9 by their sub type
    private void onLockedItemClick(SearchVideoItem item) {
        switch (item.getSearchItemType()) {
            case 1:
                trackExerciseVideoClick(item, item.getGeneralId());
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                // Any other sub type sends no click event, and neither does any item type outside
                // 1 and 4 to 9.
                switch (item.getSubType()) {
                    case "theory":
                        trackTheoryVideoClick(item, item.getGeneralId());
                        break;
                    case "exercise":
                        trackExerciseVideoClick(item, item.getGeneralId());
                        break;
                }
                break;
            }
        }
    }

    /**
     * Theory clicks go to both the BI events and Mixpanel, while exercise clicks below go to
     * Mixpanel only; the empty strings fill fields this screen does not have.
     */
    private void trackTheoryVideoClick(SearchVideoItem item, String theoryId) {
        AppAnalyticsEvents.BIEvents.theoryVideo_click(
                theoryId, item.getTitle(), "", "", item.isPaid(), EntryPointType.SEARCH);
        MixpanelAnalyticsEvents.videoClick(EntryPointType.SEARCH,
                "",
                "",
                item.getGeneralId(),
                item.getTitle(),
                item.isPaid());
    }

    private void trackExerciseVideoClick(SearchVideoItem item, String generalId) {
        MixpanelAnalyticsEvents.exerciseClick(
                EntryPointType.SEARCH,
                generalId,
                item.getTitle(),
                item.isPaid(),
                "",
                ""

        );
    }
}
