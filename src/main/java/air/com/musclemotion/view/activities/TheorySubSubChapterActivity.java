/*
 * Shows a vertical list of video items for one theory chapter and lets the user open search from
 * it. A caller builds the launch intent with prepareIntent, and initViews reads those extras back
 * into the fields and wires the list adapter and the optional search view. onCreate then asks the
 * presenter to load data with chapterId, type and mode. The presenter drives the screen:
 * showInitialState locks the UI and hides the swipe container, and displayItems unlocks it and
 * fills the adapter.
 */
package air.com.musclemotion.view.activities;

import app.ui.actions.LikeResultCallback;
import app.ui.actions.TheoryItemClickListener;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ITheorySubSubChapterPA;
import air.com.musclemotion.interfaces.view.ITheorySubSubChapterVA;
import air.com.musclemotion.presenter.TheorySubSubChapterPresenter;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.AppSearchView;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelpers;

import java.util.List;

public class TheorySubSubChapterActivity extends PullToRefreshActivity implements ITheorySubSubChapterVA {

    /**
     * Extra keys shared by prepareIntent and initViews; KEY_TAB is public so other classes can use
     * the same key.
     */
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_ID = "key_id";
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_MODE = "key_mode";
    public static final String KEY_TAB = "key_tab";

    private VideoAdapter adapter;
    public String type;
    public String chapterId;
    public String mode;
    private int tab;

    @Nullable
    private AppSearchView searchView;
    @Nullable
    private View transparentView;

    /**
     * Every argument goes into its own extra. initViews reads tab back with a default of 4 when
     * the extra is absent.
     */
    public static Intent prepareIntent(Context context, String id, String type, String mode, String
            title, int tab) {
        Intent intent = AppHelpers.newIntentWithExtra(context, TheorySubSubChapterActivity.class, KEY_ID, id);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_MODE, mode);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_TAB, tab);
        return intent;
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new TheorySubSubChapterPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.theory_subchapter_layout;
    }

    @Override
    public void displayItems(List<VideoItem> items) {
        unlockUi();
        if (getSwipeContainer() != null) {
            getSwipeContainer().setVisibility(View.VISIBLE);
        }

        // The search view takes priority; transparentView is shown only when the layout has no
        // searchView.
        if (searchView != null) {
            searchView.setVisibility(View.VISIBLE);
        } else if (transparentView != null) {
            transparentView.setVisibility(View.VISIBLE);
        }

        // Relies on initViews having created the adapter first.
        adapter.setItems(items);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        type = getIntent().getStringExtra(KEY_TYPE);
        chapterId = getIntent().getStringExtra(KEY_ID);
        mode = getIntent().getStringExtra(KEY_MODE);
        // Falls back to 4 when the intent carries no tab extra.
        tab = getIntent().getIntExtra(KEY_TAB, 4);
        String title = getIntent().getStringExtra(KEY_TITLE);
        // A missing or empty title shows the app name instead.
        setTitle(TextUtils.isEmpty(title) ? getString(R.string.app_name) : title);
        RecyclerView videosRecycler = findViewById(R.id.videosRecycler);
        adapter = new VideoAdapter<VideoItem>(this);
        adapter.setClickListener(new TheoryItemClickListener(this));
        adapter.setLikeClickListener(new LikeResultCallback(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        videosRecycler.setLayoutManager(layoutManager);
        // Spacing between rows comes from the margin_xs dimension, converted to pixels.
        videosRecycler.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_xs)));
        videosRecycler.setAdapter(adapter);

        transparentView = findViewById(R.id.transparentView);
        searchView = findViewById(R.id.searchView);
        // Not every layout has a search view. Tapping its field opens SearchActivity for the
        // current tab, with a shared-element transition from searchView.
        if (searchView != null) {
            searchView.setOnSearchFieldClickListener(() -> startActivity(SearchActivity.prepareIntent(this, tab),
                    SearchActivity.makeSceneTransitionAnimation(this, searchView)));
        }
    }

    @Override
    public void showError(@Nullable AppError error) {

    }

    @Nullable
    @Override
    public List<VideoItem> getCurrentItems() {
        // Returns null until initViews has created the adapter.
        if (adapter == null) {
            return null;
        }
        return adapter.getItems();
    }

    @Override
    public String[] getEvents() {
        return new String[]{"just_video_index/subcategories"};
    }

    @Override
    public String getTagName() {
        return TheorySubSubChapterActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // Shows the up arrow without the home icon; onOptionsItemSelected handles that arrow.
            actionBar.setDisplayShowHomeEnabled(false);
        }
        // The load request uses the fields that initViews fills from the intent, so they must be
        // set by this point. If there is no presenter, nothing is loaded.
        if (getPresenter() != null) {
            ((ITheorySubSubChapterPA.VA) getPresenter()).loadData(chapterId, type, mode);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like Back, and returning true marks the event as handled.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void refreshCurrentItems(List<VideoItem> items) {
        // Ignores refreshes that arrive before the adapter exists.
        if (adapter != null) {
            adapter.refreshCurrentItems(items);
        }
    }

    @Override
    public void showInitialState() {
        // Pairs with the unlockUi call in displayItems, which also makes the container visible
        // again.
        lockUi();
        if (getSwipeContainer() != null) {
            getSwipeContainer().setVisibility(View.GONE);
        }
    }
}
