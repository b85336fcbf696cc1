/*
 * Shows one muscle's detail screen. The muscle part id and an optional sender deep-link id come
 * from the intent and are handed to the presenter. The presenter then calls back here:
 * displayMuscleData builds the tabbed pager, filterButtonsCreated fills the filter row, and
 * showOrigin and showVideos open TheoryVideoActivity. The activity keeps the pager adapter and the
 * views it looked up. On recreation it reattaches the presenter and restores the presenter's cache
 * instead of starting over. Back and the toolbar's up arrow both go to MuscularAnatomyActivity
 * when this screen is the only one in its task.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.ActionVideo;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMuscularOverviewPA;
import air.com.musclemotion.interfaces.view.IMuscularOverviewVA;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.presenter.MuscularOverviewPresenter;
import air.com.musclemotion.view.adapters.MuscularPagerAdapter;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.actions.MuscularOverviewPageRunnable;
import app.util.AppHelpers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class MuscularOverviewActivity extends PullToRefreshActivity implements IMuscularOverviewVA {

    public static final String TAG = MuscularOverviewActivity.class.getSimpleName();
    /**
     * Intent extra for the optional sender deep-link id; prepareDefIntent writes it only when it
     * is non-null.
     */
    public static final String KEY_SENDER_DEEPLINK_ID = "key_sender_deeplink_id";

    // muscle
    private static final String KEY_ID = "key_id";
    /**
     * Muscle part id read from the KEY_ID extra; it is passed to the presenter and also gates the
     * video launch in showVideos.
     */
    private String id;

    @Nullable
    private String senderDeeplinkId;

    // Widgets
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private LinearLayout filtersContainer;
    private ViewGroup tabsContainer;

    // adapter
    private MuscularPagerAdapter adapter;

    // subMuscle parts
    private ViewGroup infoLayout;
    private ImageView closeView;
    private TextView insertionText;
    private TextView originText;
    private View lineView;

    /**
     * Wraps prepareIntent; with a null senderDeeplinkId the extra is left out, so onCreate reads
     * null for it.
     */
    public static Intent prepareDefIntent(Context context, String musclePartId, @Nullable String senderDeeplinkId) {
        Intent intent = prepareIntent(context, musclePartId);
        if (senderDeeplinkId != null) {
            intent.putExtra(KEY_SENDER_DEEPLINK_ID, senderDeeplinkId);
        }
        return intent;
    }

    public static Intent prepareIntent(Context context, String musclePartId) {
        return AppHelpers.newIntentWithExtra(context, MuscularOverviewActivity.class, KEY_ID, musclePartId);
    }

    @Override
    public IBasePA.VA createPresenter() {
        // Both values must already be read from the intent when this runs, which is why onCreate
        // sets them before calling super.onCreate.
        return new MuscularOverviewPresenter(this, id, senderDeeplinkId);
    }

    @Override
    public void displayMuscleData() {
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        if (lineView != null) lineView.setVisibility(View.VISIBLE);
        if (tabsContainer != null)
            tabsContainer.setVisibility(View.VISIBLE);
        // A new adapter is made on every call, so later adapter calls such as muscleChanged and
        // refreshActions reach only the newest one.
        adapter = new MuscularPagerAdapter(this);

        // link the adapter to the viewPager
        viewPager.setAdapter(adapter);
        // The tabs are linked to the pager once it has its adapter.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
        viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    @Override
    public void displayMuscleTitle(String title) {
        setTitle(title);
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Clearing first makes a repeated call replace the filter row rather than append a second set
     * of buttons.
     */
    @Override
    public void filterButtonsCreated(List<FilterTypeButton> filterTypeButtons) {
        filtersContainer.removeAllViews();
        for (FilterTypeButton button : filterTypeButtons) {
            filtersContainer.addView(button);
        }
    }

    private void hideInfoLayout() {
        if (adapter != null) adapter.hideInfoLayout();
    }

    /**
     * onPageScrolled fires many times while a swipe is in progress. Each call posts a fresh
     * runnable to the pager, so that work runs later on the UI thread rather than inside the
     * scroll callback.
     */
    private ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            getViewPager(MuscularOverviewActivity.this).post(new MuscularOverviewPageRunnable(MuscularOverviewActivity.this));
        }
    };

    /**
     * Static accessors let code that holds only the activity reach its private pager and
     * hideInfoLayout.
     */
    public static ViewPager2 getViewPager(MuscularOverviewActivity activity) {
        return activity.viewPager;
    }

    public static void callHideInfoLayout(MuscularOverviewActivity activity) {
        activity.hideInfoLayout();
    }

    /**
     * These getters return whatever findViewById returned in onCreate, so they are null when the
     * layout lacks that view.
     */
    @Override
    @Nullable
    public ImageView getCloseView() {
        return closeView;
    }

    @Override
    @Nullable
    public ViewGroup getInfoLayout() {
        return infoLayout;
    }

    @Override
    @Nullable
    public TextView getInsertionTextView() {
        return insertionText;
    }

    @Override
    @Nullable
    public TextView getOriginTextView() {
        return originText;
    }

    /**
     * Returns null while there is no presenter; otherwise it reports the presenter's current part
     * id.
     */
    @Override
    public String getPartId() {
        if (getPresenter() != null) {
            return ((IMuscularOverviewPA.VA) getPresenter()).getCurrentPartId();
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public SubMuscleCJ getSubmuscle() {
        if (getPresenter() != null) {
            return ((IMuscularOverviewPA.VA) getPresenter()).getCachedSubMuscle();
        }
        return null;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void muscleChanged() {
        if (adapter != null) adapter.changeShowingMuscle();
    }

    /**
     * When this activity is the task root, back opens the anatomy screen instead of finishing into
     * an empty task.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            launchActivity(MuscularAnatomyActivity.class, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so the id fields are set for createPresenter.
        id = getIntent().getStringExtra(KEY_ID);
        senderDeeplinkId = getIntent().getStringExtra(KEY_SENDER_DEEPLINK_ID);
        super.onCreate(savedInstanceState);
        App.logScreenLaunch(this, "muscular_details", null);

        infoLayout = findViewById(R.id.infoLayout);
        closeView = findViewById(R.id.closeView);
        originText = findViewById(R.id.origin_text);
        insertionText = findViewById(R.id.insertion_text);
        lineView = findViewById(R.id.line);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        tabsContainer = findViewById(R.id.tabsContainer);
        filtersContainer = findViewById(R.id.filtersLayout);
        if (getPresenter() != null) {
            // A null bundle means a first launch, so the presenter starts fresh. Otherwise the
            // activity was recreated, and the presenter is given this new view and restores its
            // cached data.
            if (savedInstanceState == null) {
                ((IMuscularOverviewPA.VA) getPresenter()).onViewCreated();
            } else {
                ((IMuscularOverviewPA.VA) getPresenter()).setView(this);
                ((IMuscularOverviewPA.VA) getPresenter()).restoreCache();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled in setupViews. It goes through onBackPressed so
        // the task-root rule applies to it too.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void pullToRefreshDone() {
        if (getPresenter() != null) {
            ((IMuscularOverviewPA.VA) getPresenter()).pullToRefreshDone();
        }
    }

    @Override
    public void refreshActions() {
        if (adapter != null) adapter.refreshActions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_muscular_overview;
    }

    /**
     * Errors from the presenter are deliberately ignored here.
     */
    @Override
    public void showError(@Nullable AppError error) {
    }

    @Override
    public void showOrigin(String title, String videoUrl, String subtitlesUrl) {
        // A null or empty URL opens nothing and logs nothing.
        if (!TextUtils.isEmpty(videoUrl)) {
            App.logScreenLaunch(this, "muscular_details_origin_insertion", MuscularOverviewActivity.class.getSimpleName());
            launchIntent(
                    TheoryVideoActivity.prepareIntent(
                            this,
                            new VideoData(videoUrl, "", subtitlesUrl),
                            "muscular",
                            title
                    ),
                    false
            );
        }
    }

    /**
     * The id parameter shadows the field: the launch check uses this.id, but the intent gets the
     * parameter.
     */
    @Override
    public void showVideos(List<ActionVideo> videoList, boolean isSubscriptionActive, String title, String id) {
        ArrayList<VideoData> videoDataList = new ArrayList<>();
        for (ActionVideo video : videoList) {
            String videoUrl = video.getVideoUrl();
            // Only URLs ending exactly in ".mp4" or ".mpg" are kept, and the match is
            // case-sensitive. For example, from videos with URLs "a.mp4", "b.m3u8" and "", one
            // VideoData results.
            if (!TextUtils.isEmpty(videoUrl) && (videoUrl.endsWith(".mp4") || videoUrl.endsWith(".mpg"))) {
                videoDataList.add(
                        new VideoData(
                                videoUrl,
                                video.getId(),
                                null,
                                title,
                                video.getSubtitlesUrl()
                        )
                );
            }
        }

        // Launches only when at least one playable video is left, the subscription is active and
        // this screen has a muscle id. Playback starts at index 0, and a null id parameter becomes
        // "".
        if (videoDataList.size() > 0 && isSubscriptionActive && this.id != null) {
            launchIntent(
                    TheoryVideoActivity.prepareIntent(
                            this,
                            videoDataList,
                            0,
                            "muscular",
                            id == null ? "" : id
                    ),
                    false
            );
        }
    }

    @Override
    public void unselectFilterButtons() {
        // Each child is cast to FilterTypeButton, which holds because filterButtonsCreated adds
        // nothing else to this container.
        for (int i = 0; i < filtersContainer.getChildCount(); i++) {
            FilterTypeButton button = (FilterTypeButton) filtersContainer.getChildAt(i);
            button.setButtonSelected(false);
        }
    }

    /**
     * The null check covers calls made before onCreate has looked up the container.
     */
    public void updateFilterContainerVisibility(int visibility) {
        if (filtersContainer != null) {
            filtersContainer.setVisibility(visibility);
        }
    }
}
