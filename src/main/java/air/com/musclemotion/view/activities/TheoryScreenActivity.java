/*
 * Theory section under the navigation drawer: shows video categories from TheoryScreenPresenter in
 * a vertical RecyclerView, with taps handled by TheoryScreenClickListener. onCreate and
 * refreshData both load through the presenter's onViewCreated. refreshData hides the swipe
 * container first, and showItems reveals it together with the search field, or a transparent view
 * when the layout has no search field, before filling the adapter. createTheoryPresenter and
 * getContentStyleId are public and non-final, so a subclass can override them to change the
 * presenter or the search style.
 */
package air.com.musclemotion.view.activities;

import app.ui.actions.TheoryScreenClickListener;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Constants;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ITheoryScreenPA;
import air.com.musclemotion.interfaces.view.ITheoryScreenVA;
import air.com.musclemotion.presenter.TheoryScreenPresenter;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.AppSearchView;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class TheoryScreenActivity extends DrawerBaseViewActivity implements ITheoryScreenVA {

    public static final String TAG = TheoryScreenActivity.class.getSimpleName();

    private VideoAdapter<VideoItem> adapter;
    @Nullable
    private AppSearchView searchView;
    @Nullable
    private View transparentView;

    @Override
    public int getLayoutId() {
        return R.layout.theory_screen_layout;
    }

    @Override
    public int getDrawerId() {
        return Constants.DRAWER_THEORY;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initViews(Bundle savedState) {
        // The adapter built here is what showItems fills, so initViews must run before the
        // presenter delivers items.
        RecyclerView recycler = findViewById(R.id.videosRecycler);
        adapter = new VideoAdapter<>(this);
        adapter.setClickListener(new TheoryScreenClickListener(this));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Spacing between rows is the margin_xs dimension converted to pixels.
        recycler.addItemDecoration(new SpacesItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.margin_xs)));
        recycler.setAdapter(adapter);
        transparentView = findViewById(R.id.transparentView);

        searchView = findViewById(R.id.searchView);
        if (searchView != null) {
            // Tapping the search field opens SearchActivity for getContentStyleId(), using a
            // shared-element transition from the search view.
            searchView.setOnSearchFieldClickListener(
                    () -> startActivity(SearchActivity.prepareIntent(this, getContentStyleId()),
                                        SearchActivity.makeSceneTransitionAnimation(this, searchView)
                    ));
        }
    }

    public int getContentStyleId () {
        // This value is passed to SearchActivity as the content style.
        return 4;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getPresenter() != null) {
            ((ITheoryScreenPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_theory);
    }

    @Override
    public IBasePA.VA createPresenter() {
        return createTheoryPresenter();
    }

    public ITheoryScreenPA.VA createTheoryPresenter() {
        return new TheoryScreenPresenter(this);
    }

    @Override
    public void refreshData() {
        // The list is hidden while reloading and is shown again only in showItems.
        if (getSwipeContainer() != null) {
            getSwipeContainer().setVisibility(View.GONE);
        }
        if (getPresenter() != null) {
            ((ITheoryScreenPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    @Nullable
    public String[] getEvents() {
        // Returns a new array with the category and subcategory event keys on each call.
        return new String[]{"just_video_index/categories", "just_video_index/subcategories"};
    }

    @Override
    public void showItems(List<VideoItem> items) {
        if (getSwipeContainer() != null) {
            getSwipeContainer().setVisibility(View.VISIBLE);
        }
        // The transparent view is used only when the layout has no search field.
        if (searchView != null) {
            searchView.setVisibility(View.VISIBLE);
        } else if (transparentView != null) {
            transparentView.setVisibility(View.VISIBLE);
        }
        adapter.setItems(items);
    }




}
