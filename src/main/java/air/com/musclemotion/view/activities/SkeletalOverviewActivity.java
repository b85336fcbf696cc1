/*
 * Shows the details of one skeletal item, identified by the KEY_ID intent extra, with an optional
 * sender deeplink id. onCreate reads both extras and closes the screen at once if the id is empty.
 * Otherwise it finds the views and asks SkeletalOverviewPresenter either to start fresh or, after
 * recreation, to restore its cached items. The view callbacks showBone and filterButtonsCreated
 * fill the tabbed ViewPager2 and the filter row, and each page change posts a
 * SkeletalOverviewPageRunnable onto the pager. Build intents with prepareIntent or
 * prepareDefIntent so the extras use the keys onCreate reads.
 */
package air.com.musclemotion.view.activities;

import app.ui.actions.SkeletalOverviewPageRunnable;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.ActionVideo;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISkeletalOverviewPA;
import air.com.musclemotion.interfaces.view.ISkeletalOverviewVA;
import air.com.musclemotion.presenter.SkeletalOverviewPresenter;
import air.com.musclemotion.view.adapters.SkeletalPagerAdapter;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.viewpager2.widget.ViewPager2;

import app.util.AppHelpers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public class SkeletalOverviewActivity extends PullToRefreshActivity implements ISkeletalOverviewVA {

    //region ================== Static ==================

    private final static String KEY_ID = "key_id";
    /**
     * This extra is optional; when it is absent, getStringExtra returns null and the presenter
     * receives null.
     */
    public final static String KEY_SENDER_DEEPLINK_ID = "key_sender_deeplink_id";
    public final static String TAG = SkeletalOverviewActivity.class.getSimpleName();

    /**
     * Static accessor for the private pager, used by the page-change callback below.
     */
    public static ViewPager2 getViewPager(SkeletalOverviewActivity skeletalOverviewActivity) {
        return skeletalOverviewActivity.viewPager;
    }

    //endregion

    private ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // post defers the runnable to a later pass of the main thread's message queue, so it
            // runs after onPageSelected has returned rather than inside the pager's callback.
            getViewPager(SkeletalOverviewActivity.this).post(new SkeletalOverviewPageRunnable(SkeletalOverviewActivity.this));
        }
    };

    //region ================== Fields ==================

    private String id;
    /**
     * Stays null unless the launching intent carried KEY_SENDER_DEEPLINK_ID.
     */
    @Nullable
    private String senderDeeplinkId;
    private View lineView;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private ViewGroup tabsContainer;
    private LinearLayout filtersContainer;

    //endregion

    //region ================== Presenter ==================

    @Override
    public IBasePA.VA createPresenter() {
        // The presenter receives the id and sender deeplink id read in onCreate, so both must be
        // set before this runs.
        return new SkeletalOverviewPresenter(this, id, senderDeeplinkId);
    }

    //endregion

    //region ================== BaseActivity ==================

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Only the up arrow is set here; the views themselves are looked up in onCreate.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    //endregion

    //region ================== Lifecycle ==================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The extras are read before super.onCreate so id and senderDeeplinkId are already set for
        // anything the base onCreate runs; createPresenter depends on them.
        id = getIntent().getStringExtra(KEY_ID);
        senderDeeplinkId = getIntent().getStringExtra(KEY_SENDER_DEEPLINK_ID);
        // TextUtils.isEmpty treats a missing extra (null) and "" the same way. super.onCreate is
        // still called because Android requires every onCreate to call it, and the screen then
        // closes without touching views or the presenter.
        if (TextUtils.isEmpty(id)) {
            super.onCreate(savedInstanceState);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        App.logScreenLaunch(this, "joint_details", null);

        lineView = findViewById(R.id.line);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        tabsContainer = findViewById(R.id.tabsContainer);
        filtersContainer = findViewById(R.id.filtersLayout);
        // A null savedInstanceState means a first launch, so the presenter starts from scratch;
        // after recreation it restores its cached items instead.
        if (getPresenter() != null) {
            if (savedInstanceState == null) {
                ((ISkeletalOverviewPA.VA) getPresenter()).onViewCreated();
            } else {
                ((ISkeletalOverviewPA.VA) getPresenter()).restoreCachedItems();
            }
        }
    }

    //endregion

    //region ================== ISkeletalOverviewVA ==================

    @Override
    public void showVideos(List<ActionVideo> videos) {
    }

    @Override
    public void showBone(SubJointCJ subJointCJ) {
        // A null or empty name leaves the toolbar title as "" rather than null.
        String title = "";
        if (!TextUtils.isEmpty(subJointCJ.getName())) {
            title = subJointCJ.getName();
        }
        setToolbarTitle(title);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        if (lineView != null) {
            lineView.setVisibility(View.VISIBLE);
        }
        if (tabsContainer != null) {
            tabsContainer.setVisibility(View.VISIBLE);
        }

        // A new adapter is built on every showBone call and replaces any earlier one.
        SkeletalPagerAdapter adapter = new SkeletalPagerAdapter(this);

        viewPager.setAdapter(adapter);
        // The tabs are tied to the pager once it has its adapter.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
        // Page changes are observed only once the adapter and the tabs are in place.
        viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public String getSkeletalId() {
        return id;
    }

    @Override
    public void showError(@Nullable AppError error) {
    }

    @Override
    public void filterButtonsCreated(List<FilterTypeButton> filterTypeButtons) {
        // Existing children are removed first, so each call leaves exactly the given buttons, in
        // list order.
        filtersContainer.removeAllViews();
        for (FilterTypeButton b : filterTypeButtons) {
            filtersContainer.addView(b);
        }
    }

    @Override
    public void unselectFilterButtons() {
        // The cast relies on the container holding only the buttons added by filterButtonsCreated.
        for (int i = 0; i < filtersContainer.getChildCount(); i++) {
            ((FilterTypeButton) filtersContainer.getChildAt(i)).setButtonSelected(false);
        }
    }

    @Override
    public SubJointCJ getSubJoint() {
        // Returns null when there is no presenter.
        if (getPresenter() != null) {
            return ((ISkeletalOverviewPA.VA) getPresenter()).getCachedSubJoint();
        }
        return null;
    }

    public void updateFilterContainerVisibility(int visible) {
        // The null check allows calls before onCreate has found the views, or after an empty id
        // has closed the screen early.
        if (filtersContainer != null) {
            filtersContainer.setVisibility(visible);
        }
    }

    private void logEvent(String contentType, String itemId) {
        Bundle bundle = new Bundle();
        bundle.putString("item_category", contentType);
        bundle.putString("item_id", itemId);
        App.logFirebaseAnalytics("view_item", bundle,
                this, "joint_details_assistive_menu", null);
    }

    public static Intent prepareIntent(Context context, String skeletalId) {
        // Stores the id under KEY_ID, the key onCreate reads; a null or empty id makes the screen
        // close itself.
        return AppHelpers.newIntentWithExtra(context, SkeletalOverviewActivity.class, KEY_ID, skeletalId);
    }

    public static Intent prepareDefIntent(Context context, String skeletalId, @Nullable String senderDeeplinkId) {
        Intent intent = prepareIntent(context, skeletalId);
        // The deeplink extra is added only when one is given; otherwise onCreate reads null for
        // it.
        if (senderDeeplinkId != null) {
            intent.putExtra(KEY_SENDER_DEEPLINK_ID, senderDeeplinkId);
        }
        return intent;
    }

    //endregion

    //region ================== Implementation ==================

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts as Back and returns to the previous screen.
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_skeletal_overview;
    }

    //endregion

}
