/*
 * Lists the videos of one theory chapter. The id, title, mode and search tab come from the extras
 * written by prepareIntent, and the presenter is built from the id and the mode. Tapping a video
 * opens TheorySubSubChapterActivity with that item's id, sub type and title, passing on the same
 * mode and search tab. Pull-to-refresh reloads through onViewCreated, hiding the swipe container
 * until showItems shows it again, and the toolbar Up button behaves like back.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ITheorySubChapterPA;
import air.com.musclemotion.interfaces.view.ITheorySubChapterVA;
import air.com.musclemotion.presenter.TheorySubChapterPresenter;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.AppSearchView;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelpers;

import java.util.List;

public class TheorySubChapterActivity extends PullToRefreshActivity implements ITheorySubChapterVA {

    public static final String KEY_ID = "key_id";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_MODE = "key_mode";
    public static final String KEY_TAB = "key_tab";

    private String id;
    private VideoAdapter<VideoItem> adapter;
    @Nullable
    private AppSearchView searchView;
    @Nullable
    private View transparentView;

    private String mode;
    private int searchTab;

    /**
     * The id goes under KEY_ID and the title, mode and search tab under the other keys; initViews
     * and createPresenter read them back by those same names.
     */
    public static Intent prepareIntent(Context context, String id, String title, String mode, int searchTab) {
        Intent intent = AppHelpers.newIntentWithExtra(context, TheorySubChapterActivity.class, KEY_ID, id);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_MODE, mode);
        intent.putExtra(KEY_TAB, searchTab);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.theory_subchapter_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the Up arrow but hides the home icon.
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(false);
        }
        if (getPresenter() != null) {
            ((ITheorySubChapterPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public String getTagName() {
        return TheorySubChapterActivity.class.getSimpleName();
    }

    /**
     * Presenter errors give no visible output on this screen.
     */
    @Override
    public void showError(@Nullable AppError error) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The local id is the menu item id, not the chapter id field; Up is treated as back and
        // returns true to consume the event.
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public IBasePA.VA createPresenter() {
        // Reads the id and mode straight from the intent; a missing extra reaches the presenter as
        // null.
        return new TheorySubChapterPresenter(this, getIntent().getStringExtra(KEY_ID), getIntent().getStringExtra(KEY_MODE));
    }

    @Override
    public void refreshData() {
        if (getSwipeContainer() != null) {
            getSwipeContainer().setVisibility(View.GONE);
        }
        if (getPresenter() != null) {
            ((ITheorySubChapterPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public void initViews(Bundle savedState) {
        Intent intent = getIntent();
        // When there is no intent the activity is finished, and the list setup below still runs.
        if (intent != null) {
            final String title = intent.getStringExtra(KEY_TITLE);
            this.id = intent.getStringExtra(KEY_ID);
            this.setTitle(title);
            mode = intent.getStringExtra(KEY_MODE);
            // The search tab defaults to 4 when the extra is absent.
            searchTab = intent.getIntExtra(KEY_TAB, 4);
        } else {
            // No params? close activity
            finish();
        }
        RecyclerView recycler = findViewById(R.id.videosRecycler);
        adapter = new VideoAdapter<>(this);
        // mode and searchTab are handed down, so the deeper screen loads in the same mode and
        // searches the same tab; launchIntent is given false for this navigation.
        adapter.setClickListener(item -> launchIntent(TheorySubSubChapterActivity
                        .prepareIntent(this, item.getId(), item.getSubType(), mode, item.getTitle(), searchTab),
                false
        ));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new SpacesItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.margin_xs)));
        recycler.setAdapter(adapter);
        transparentView = findViewById(R.id.transparentView);

        searchView = findViewById(R.id.searchView);
        if (searchView != null) {
            // Search opens on the tab this chapter received, not a fixed style.
            searchView.setOnSearchFieldClickListener(
                    () -> startActivity(SearchActivity.prepareIntent(this, searchTab),
                                        SearchActivity.makeSceneTransitionAnimation(this, searchView)
                    ));
        }
    }



    @Override
    @Nullable
    public String[] getEvents() {
        // Returns the same category and subcategory event keys as the theory screen, in a new
        // array on each call.
        return new String[]{"just_video_index/categories", "just_video_index/subcategories"};
    }

    @Override
    public void showItems(List<VideoItem> items) {
        if (getSwipeContainer() != null) {
            getSwipeContainer().setVisibility(View.VISIBLE);
        }
        // The transparent view is shown only when the layout has no search field.
        if (searchView != null) {
            searchView.setVisibility(View.VISIBLE);
        } else if (transparentView != null) {
            transparentView.setVisibility(View.VISIBLE);
        }
        adapter.setItems(items);
    }
}
