/*
 * Serves as the base for the exercise video player screens: it reads the launch extras into
 * fields, passes them to the presenter, and shows or hides the toolbar, tabs and bottom views. The
 * static builders all target ExercisePlayerActivity, using the same extra keys that onCreate and
 * onNewIntent read back. onCreate reads the extras before super.onCreate, so the fields are
 * already set during the superclass's creation steps. It then gives the presenter the definition
 * path, deeplink sender and mode before onViewCreated. The show or hide state lives in
 * viewsVisibility: updateVisibility flips it and onVisibilityChanged applies it. easternEgg
 * decides whether the toolbar slides.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.IVideoPlayerItem;
import air.com.musclemotion.interfaces.VideoActivityChangeListener;
import air.com.musclemotion.interfaces.presenter.IExercisePlayerPA;
import air.com.musclemotion.interfaces.view.IExercisePlayerVA;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.utils.VideoNavigationViewsManager;
import air.com.musclemotion.view.adapters.ExercisePlayerPagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExerciseActivity<T extends IExercisePlayerPA.VA> extends BaseToolbarViewActivity<T> implements IExercisePlayerVA, VideoActivityChangeListener {

    public static final String TAG = BaseExerciseActivity.class.getSimpleName();
    public static final String KEY_TITLE = "key_title";
    /**
     * Duration in milliseconds shared by the toolbar slide-in and slide-out animations.
     */
    public static final long ANIMATION_TIME = 300;
    @Nullable
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @Nullable
    @BindView(R.id.app_view_pager)
    public ViewPager2 viewPager;
    @Nullable
    @BindView(R.id.app_bar_layout)
    public View toolbarLayout;
    public String exerciseId;
    public String section;
    /**
     * Stays false unless the launch intent carries "key_is_theory_exercise".
     */
    public boolean theoryExercise;
    public String videoId;
    /**
     * Null unless the intent went through prepareDownloadIntent.
     */
    public DownloadsMode mode;
    public ExercisePlayerPagerAdapter pagerAdapter;
    /**
     * Becomes true once through updateEasternEgg and is never reset here. While it is false,
     * showToolbar and hideToolbar do nothing.
     */
    public boolean easternEgg;
    public boolean downloaded = false;
    /**
     * Holds only View.VISIBLE or View.GONE, flipped by updateVisibility.
     */
    public int viewsVisibility = View.VISIBLE;
    private VideoNavigationViewsManager videoNavigationViewsManager;

    /**
     * Every builder targets ExercisePlayerActivity whichever subclass calls it, and its keys must
     * match those read in onCreate and onNewIntent.
     */
    public static Intent prepareIntent(Context context, String exerciseId, String section) {
        Intent intent = new Intent(context, ExercisePlayerActivity.class);
        intent.putExtra("key_id", exerciseId);
        intent.putExtra("key_section", section);
        return intent;
    }

    public static Intent prepareIntent(Context context, String exerciseId, String section, boolean theoryExercise) {
        Intent intent = new Intent(context, ExercisePlayerActivity.class);
        intent.putExtra("key_id", exerciseId);
        intent.putExtra("key_section", section);
        intent.putExtra("key_is_theory_exercise", theoryExercise);
        return intent;
    }

    /**
     * An intent built here sends onNewIntent down its video branch, because "key_video_id" is
     * checked first there.
     */
    public static Intent prepareIntent(Context context, String exerciseId, String section, String videoId) {
        Intent intent = new Intent(context, ExercisePlayerActivity.class);
        intent.putExtra("key_id", exerciseId);
        intent.putExtra("key_section", section);
        intent.putExtra("key_video_id", videoId);
        return intent;
    }

    public static Intent prepareDefIntent(Context context, String exerciseId, String section, String path, boolean theoryExercise) {
        return prepareDefIntent(context, exerciseId, section, path, theoryExercise, null);
    }

    public static Intent prepareDefIntent(Context context, String exerciseId, String section, String path, boolean theoryExercise, String deeplinkSenderId) {
        Intent intent = new Intent(context, ExercisePlayerActivity.class);
        intent.putExtra("key_id", exerciseId);
        intent.putExtra("key_section", section);
        intent.putExtra("key_is_theory_exercise", theoryExercise);
        intent.putExtra("key_def_path", path);
        // The sender id is added only when non-null, so onCreate's containsKey check then leaves
        // deeplinkId null.
        if (deeplinkSenderId != null) {
            intent.putExtra("key_deeplink_sender_id", deeplinkSenderId);
        }
        return intent;
    }

    /**
     * Adds the mode to the given intent and returns that same intent, so it is chained after one
     * of the other builders. The mode is read back with getSerializableExtra.
     */
    public static Intent prepareDownloadIntent(@NonNull Intent intent, DownloadsMode mode) {
        intent.putExtra("key_offline_mode", mode);
        return intent;
    }

    /**
     * Sums the current pixel heights of the toolbar and tab strip, or returns 0 if either is
     * missing. For example, 168 + 144 gives 312, so the toolbar slides between y = -312 and 0.
     * Before layout both heights are 0.
     */
    private float topViewsHeight() {
        float height = 0F;

        if (toolbar != null && tabLayout != null) {
            height = toolbar.getHeight() + tabLayout.getHeight();
        }
        return height;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String deeplinkId = null;
        String defPath = null;
        App.logScreenLaunch(this, "exercises_video_player", null);
        // Each extra is read only when present, so a missing key keeps the field's default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("key_id")) {
                exerciseId = getIntent().getStringExtra("key_id");
            }
            if (getIntent().getExtras().containsKey("key_section")) {
                section = getIntent().getStringExtra("key_section");
            }
            if (getIntent().getExtras().containsKey("key_is_theory_exercise")) {
                theoryExercise = getIntent().getBooleanExtra("key_is_theory_exercise", false);
            }
            if (getIntent().getExtras().containsKey("key_video_id")) {
                videoId = getIntent().getStringExtra("key_video_id");
            }
            if (getIntent().getExtras().containsKey("key_deeplink_sender_id")) {
                deeplinkId = getIntent().getStringExtra("key_deeplink_sender_id");
            }
            if (getIntent().getExtras().containsKey("key_def_path")) {
                defPath = getIntent().getStringExtra("key_def_path");
            }
            if (getIntent().getExtras().containsKey("key_offline_mode")) {
                mode = (DownloadsMode) getIntent().getSerializableExtra("key_offline_mode");
            }
        }

        // The superclass is created only after the fields are filled from the intent.
        super.onCreate(savedInstanceState);
        // Created after super.onCreate; onConfigurationChanged and onDestroy both rely on it
        // existing.
        videoNavigationViewsManager = new VideoNavigationViewsManager(this);

        // All setters run before onViewCreated, so the presenter starts with these values.
        if (getPresenter() != null) {
            getPresenter().setDefPath(defPath);
            getPresenter().setSenderDeeplinkId(deeplinkId);
            getPresenter().setMode(mode);
            getPresenter().onViewCreated();
        }
    }

    @Override
    public boolean isBannerSupported() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoNavigationViewsManager.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both the navigation views and the tab strip are set up again for the new orientation.
        configNavigationViews();
        updateTabLayoutVisibility();
    }

    /**
     * Updates {@link TabLayout} visibility: shown in portrait orientation, hidden otherwise
     */
    public void updateTabLayoutVisibility() {
        if (tabLayout == null) {
            return;
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so in landscape the tab strip takes no space.
            tabLayout.setVisibility(View.GONE);
        }
    }

    public void configNavigationViews() {
        videoNavigationViewsManager.configNavigationViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The presenter sees the item first, but the result returned is always the superclass's.
        if (getPresenter() != null) {
            getPresenter().onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onVisibilityChanged() {
        if (viewsVisibility == View.VISIBLE) {
            showToolbar();
            showBottomViews();
        } else {
            hideToolbar();
            hideBottomViews();
        }
    }

    public void showToolbar() {
        if (toolbarLayout == null) {
            return;
        }
        if (easternEgg) {
            // Slides in from one top-views height above. setFillAfter keeps the final drawn
            // position, because a view animation does not move the view's layout bounds.
            TranslateAnimation animate = new TranslateAnimation(0, 0, -topViewsHeight(), 0);
            animate.setDuration(ANIMATION_TIME);
            animate.setFillAfter(true);
            toolbarLayout.startAnimation(animate);
        }
    }

    public void hideToolbar() {
        if (toolbarLayout == null) {
            return;
        }
        if (easternEgg) {
            // Slides up by the toolbar plus tab height and stays there through setFillAfter.
            TranslateAnimation animate = new TranslateAnimation(0, 0, 0, -topViewsHeight());
            animate.setDuration(ANIMATION_TIME);
            animate.setFillAfter(true);
            toolbarLayout.startAnimation(animate);
        }
    }

    public void showBottomViews() {
        // Bottom views belong to the pager pages, so they are handled through the adapter, and
        // skipped when it is not yet set.
        if (pagerAdapter != null) {
            pagerAdapter.showBottomViews();
        }
    }

    public void hideBottomViews() {
        if (pagerAdapter != null) {
            pagerAdapter.hideBottomViews();
        }
    }

    public String getSection() {
        return section;
    }

    @Override
    public boolean getEasternEgg() {
        return easternEgg;
    }

    @Override
    public void updateEasternEgg() {
        // Turns on only while the views are visible. Once true, it stays true.
        if (!easternEgg && viewsVisibility == View.VISIBLE) {
            easternEgg = true;
        }
    }

    @Override
    public void updateVisibility() {
        if (viewsVisibility == View.VISIBLE) {
            viewsVisibility = View.GONE;
        } else {
            viewsVisibility = View.VISIBLE;
        }
    }

    @Override
    public int getViewsVisibility() {
        return viewsVisibility;
    }

    @Override
    public DownloadsMode getMode() {
        return mode;
    }

    @Override
    public boolean isTheoryExercise() {
        return theoryExercise;
    }

    @Override
    public boolean isDownloaded() {
        return downloaded;
    }

    @Override
    public void updateIsDownload(boolean downloaded) {
        this.downloaded = downloaded;
    }

    @Override
    public void notifyDownloadedViews() {
        // Passes the index of the page in view so the adapter updates that page's download views.
        if (pagerAdapter != null && viewPager != null) {
            pagerAdapter.notifyDownloadedViews(viewPager.getCurrentItem());
        }
    }

    @Override
    public void updateIsDownloaded(boolean value) {
        downloaded = value;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public String getTagName() {
        // Each call returns the current epoch milliseconds as text, so two calls in the same
        // millisecond give the same tag.
        return System.currentTimeMillis() + "";
    }

    @Override
    public String getScreenTitle() {
        // Reads the toolbar's own title rather than the custom title view. A null title becomes
        // the text "null" through String.valueOf.
        return toolbar != null ? String.valueOf(toolbar.getTitle()) : null;
    }

    @Override
    public void removeDownload() {
        if (getPresenter() != null) {
            getPresenter().removeFromDownloads();
        }
    }

    @Override
    public void recheckIsDownloaded() {
        if (getPresenter() != null) {
            getPresenter().checkIsDownloadChanged();
        }
    }

    @Override
    public List<IVideoPlayerItem> getAllVideos() {
        // Without a presenter, an empty new list is returned.
        if (getPresenter() != null) {
            return getPresenter().downloadVideoResources();
        }
        return new ArrayList<>();
    }

    @Override
    public void showError(@Nullable AppError error) {
        // Nothing is shown when the error or its message is null, and the snackbar also needs a
        // coordinator view.
        if (error != null && error.getMessage() != null) {
            showShortSnackbar(error.getMessage());
        }
    }

    @Override
    public void showStartDownloadingMessage(String message) {
        new AppDialogBuilder().showStartDownloadingDialog(this, message);
    }

    @Override
    public void showSuccessDownloadingMessage(String message) {
        new AppDialogBuilder().showSuccessDownloadingDialog(this, message);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent() still returns the original launch intent.
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            // The video branch wins when both "key_video_id" and "key_def_path" are present.
            if (intent.getExtras().containsKey("key_video_id")) {
                videoId = intent.getStringExtra("key_video_id");
                // The id is overwritten even when "key_id" is absent; getStringExtra then gives
                // null.
                exerciseId = intent.getStringExtra("key_id");
                if (getPresenter() != null) {
                    getPresenter().setId(exerciseId);
                    getPresenter().setSpecificVideoId(videoId);
                    getPresenter().onViewCreated();
                }
            } else if (intent.getExtras().containsKey("key_def_path")) {
                exerciseId = intent.getStringExtra("key_id");
                getPresenter().setId(exerciseId);
                String defPath = intent.getStringExtra("key_def_path");
                getPresenter().setDefPath(defPath);
                // The sender id may be null when the new intent came through the overload without
                // it.
                String deeplinkSenderId = intent.getStringExtra("key_deeplink_sender_id");
                getPresenter().setSenderDeeplinkId(deeplinkSenderId);
                getPresenter().onViewCreated();
            }
        }
    }


    /**
     * The title the toolbar shows, empty without one.
     */
    public String getToolbarTitle() {
        // Reads the custom title TextView, unlike getScreenTitle, which reads the toolbar's own
        // title.
        return toolbarTitle == null ? "" : toolbarTitle.getText().toString();
    }
}
