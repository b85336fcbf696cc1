/*
 * Plays one or several theory videos in an activity. The static factories build the intent extras,
 * readIntentExtras copies them into fields, and initializeViews uses those fields to pick a
 * display path. With more than one video it builds a swipeable pager of video pages. With one
 * video it shows a single full-screen fragment. With only an id it asks the presenter to load the
 * video, and itemLoaded later shows it. Download status goes through the presenter through
 * checkIsDownloaded, updateIsDownloaded and notifyDownloadedViews. In playlist mode a finished
 * video moves the pager to the next page, and the activity finishes after the last one.
 */
package air.com.musclemotion.view.activities;


import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.interfaces.IVideoPlayerController;
import air.com.musclemotion.interfaces.PagerFragment;
import air.com.musclemotion.interfaces.VideoActivityChangeListener;
import air.com.musclemotion.interfaces.VideoPlayFinishListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IVideoTheoryPA;
import air.com.musclemotion.interfaces.view.ITheoryVideoVA;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.presenter.TheoryVideoPresenter;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.DebugLogger;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.utils.PlayerManager;
import air.com.musclemotion.utils.VideoNavigationViewsManager;
import air.com.musclemotion.view.adapters.VideoPagesAdapter;
import air.com.musclemotion.view.fragments.FavoriteVideoFragment;
import air.com.musclemotion.view.fragments.FullScreenVideoFragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.util.AppHelpers;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

/**
 * Serves as the presenter's view and as the listener for finished videos, and hands the shared
 * PlayerManager to the video fragments through getPlayerManager.
 */
public class TheoryVideoActivity extends BaseViewActivity implements VideoPlayFinishListener, ITheoryVideoVA,
        VideoActivityChangeListener, IVideoPlayerController {

    /**
     * Public so that callers outside this class can name this extra; readIntentExtras reads it
     * with a null default.
     */
    public static final String KEY_SENDER_DEEPLINK_ID = "key_sender_deeplink_id";
    public static final String TAG = TheoryVideoActivity.class.getSimpleName();
    /**
     * The remaining keys are private, so callers can set them only through the factory methods
     * below.
     */
    private static final String KEY_VIDEO = "key_video";
    private static final String KEY_VIDEOS = "key_videos";
    private static final String KEY_VIDEO_ID = "key_video_id";
    private static final String KEY_CHAPTER = "key_chapter";
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_DEF_PATH = "key_def_path";
    private static final String KEY_OFFLINE_MODE = "key_offline_mode";
    private static final String KEY_IS_PLAYLIST = "key_is_platlist";
    private static final String KEY_POSITION = "position";
    private static final String KEY_SECTION = "key_section";
    /**
     * Created in onCreate, set up again in onConfigurationChanged and destroyed in onDestroy.
     */
    private VideoNavigationViewsManager videoNavigationViewsManager;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.indicator)
    public CirclePageIndicator indicator;
    /**
     * Marked non-null but assigned only in onCreate and released in onDestroy, so it can be used
     * only between those two calls.
     */
    @NonNull
    private PlayerManager playerManager;
    /**
     * Start page for the pager, taken from the extras; it stays 0 when the extra is missing.
     */
    private int position;
    /**
     * When this list holds more than one entry the pager path is used; a list of exactly one entry
     * is treated like a single video.
     */
    private ArrayList<VideoData> videos;
    /**
     * Set from the extras or built in itemLoaded; showSimpleVideoData prefers it over the first
     * entry of videos.
     */
    private VideoData videoData;
    /**
     * Toggled between VISIBLE and GONE by updateVisibility; it decides whether the page indicator
     * may show.
     */
    private int viewsVisibility = View.VISIBLE;
    private boolean isDownloaded = false;
    /**
     * Stays null until showMultipleVideoDatas runs, so every pager-related method checks it first.
     */
    private VideoPagesAdapter adapter;
    /**
     * Comes from the id extra or from initTheoryId, and is used only when there is no video data
     * to show.
     */
    private String theoryId;
    private String section;
    private String chapter;
    private String title;
    private DownloadsMode mode;
    private boolean isPlaylist;
    /**
     * The pager item recorded when a swipe starts settling; updateFragments refreshes the pages on
     * either side of it.
     */
    private int pagerSavedPosition = 0;
    /**
     * Handed to the presenter before it loads a video by id.
     */
    private String defPath;
    @Nullable
    private String senderDeeplinkId;

    /**
     * Builds an intent for a single video. Because no list is set, initializeViews goes down the
     * single-video path.
     */
    public static Intent prepareIntent(@NonNull Context context,
                                       @NonNull VideoData video,
                                       String chapter,
                                       String title) {
        Intent intent = AppHelpers.newIntentWithExtra(context, TheoryVideoActivity.class, KEY_CHAPTER, chapter);
        intent.putExtra(KEY_VIDEO, (Parcelable) video);
        intent.putExtra(KEY_TITLE, title);
        return intent;
    }

    /**
     * Same as the single-video factory but adds a section, which getScreenNameByChapter uses to
     * tell the theory screens apart.
     */
    public static Intent prepareIntent(@NonNull Context context,
                                       @NonNull VideoData video,
                                       String chapter,
                                       String section,
                                       String title) {
        Intent intent = AppHelpers.newIntentWithExtra(context, TheoryVideoActivity.class, KEY_CHAPTER, chapter);
        intent.putExtra(KEY_VIDEO, (Parcelable) video);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_SECTION, section);
        return intent;
    }

    /**
     * Builds an intent for a list of videos with a start page. Example: a list of three with
     * position 2 opens the pager on its last page.
     */
    public static Intent prepareIntent(@NonNull Context context,
                                       @NonNull ArrayList<VideoData> videoDatas,
                                       int position,
                                       String chapter,
                                       String title) {
        Intent intent = new Intent(context, TheoryVideoActivity.class);
        intent.putParcelableArrayListExtra(KEY_VIDEOS, videoDatas);
        intent.putExtra(KEY_CHAPTER, chapter);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_TITLE, title);
        return intent;
    }

    public static Intent prepareIntent(@NonNull Context context,
                                       @NonNull ArrayList<VideoData> videoDatas,
                                       String chapter,
                                       String title,
                                       boolean isPlaylist) {
        // Starts at page 0; the playlist flag turns on auto-advance in videoPlayFinished and stops
        // updateIndicatorsVisibility from changing the indicator.
        return prepareIntent(context, videoDatas, 0, chapter, title)
                .putExtra(KEY_IS_PLAYLIST, isPlaylist);
    }

    /**
     * Builds an intent that carries only an id, so initializeViews finds no video data and asks
     * the presenter to load the video.
     */
    public static Intent prepareIntent(@NonNull Context context, @NonNull String videoId, String section, String chapter) {
        Intent intent = AppHelpers.newIntentWithExtra(context, TheoryVideoActivity.class, KEY_CHAPTER, chapter);
        intent.putExtra(KEY_VIDEO_ID, videoId);
        intent.putExtra(KEY_SECTION, section);
        return intent;
    }

    /**
     * Like the id-only factory, but also passes defPath and the sender deeplink id on to the
     * presenter before loading.
     */
    public static Intent prepareDefIntent(@NonNull Context context, @NonNull String videoId, String section, String chapter, String defPath, String senderDeeplinkId) {
        Intent intent = AppHelpers.newIntentWithExtra(context, TheoryVideoActivity.class, KEY_CHAPTER, chapter);
        intent.putExtra(KEY_VIDEO_ID, videoId);
        intent.putExtra(KEY_SECTION, section);
        intent.putExtra(KEY_DEF_PATH, defPath);
        intent.putExtra(KEY_SENDER_DEEPLINK_ID, senderDeeplinkId);
        return intent;
    }

    /**
     * Writes the mode into the intent it is given and returns that same intent, so the call can
     * wrap any of the factories above.
     */
    public static Intent prepareDownloadIntent(@NonNull Intent intent, DownloadsMode mode) {
        intent.putExtra(KEY_OFFLINE_MODE, mode);
        return intent;
    }

    @Override
    public boolean getEasternEgg() {
        return true;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_theory_video;
    }

    /**
     * The screen rebuilds itself from the intent extras, so no saved state is read back.
     */
    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        //nothing
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new TheoryVideoPresenter(this);
    }

    /**
     * Sets a field only when its key is present, so missing extras keep the field defaults, such
     * as position 0 and isPlaylist false.
     */
    @Override
    public void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle.containsKey(KEY_VIDEO)) {
                    videoData = bundle.getParcelable(KEY_VIDEO);
                }
                if (bundle.containsKey(KEY_VIDEOS)) {
                    videos = bundle.getParcelableArrayList(KEY_VIDEOS);
                }
                if (bundle.containsKey(KEY_POSITION)) {
                    position = bundle.getInt(KEY_POSITION);
                }
                if (bundle.containsKey(KEY_VIDEO_ID)) {
                    theoryId = bundle.getString(KEY_VIDEO_ID);
                }
                if (bundle.containsKey(KEY_SECTION)) {
                    section = bundle.getString(KEY_SECTION);
                }
                if (bundle.containsKey(KEY_CHAPTER)) {
                    chapter = bundle.getString(KEY_CHAPTER);
                }
                if (bundle.containsKey(KEY_TITLE)) {
                    title = bundle.getString(KEY_TITLE);
                }
                if (bundle.containsKey(KEY_IS_PLAYLIST)) {
                    isPlaylist = bundle.getBoolean(KEY_IS_PLAYLIST, false);
                }
                if (bundle.containsKey(KEY_DEF_PATH)) {
                    defPath = bundle.getString(KEY_DEF_PATH);
                }
                // Read even when the key is absent, so it ends up null in that case.
                senderDeeplinkId = bundle.getString(KEY_SENDER_DEEPLINK_ID, null);
                if (bundle.containsKey(KEY_OFFLINE_MODE)) {
                    mode = (DownloadsMode) bundle.getSerializable(KEY_OFFLINE_MODE);
                }
            }
        }
    }

    @Override
    public Intent getAppIntent() {
        return getIntent();
    }

    @NonNull
    @Override
    public PlayerManager getPlayerManager() {
        return playerManager;
    }

    /**
     * Reports the page the pager is showing now, not the start position field; after a swipe the
     * two differ.
     */
    @Override
    public int getPosition() {
        return viewPager.getCurrentItem();
    }

    @Override
    public String getScreenTitle() {
        return null == toolbar ? null : String.valueOf(toolbar.getTitle());
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public int getViewsVisibility() {
        return viewsVisibility;
    }

    @Override
    public void initTheoryId(String theoryId) {
        this.theoryId = theoryId;
    }

    /**
     * Fills the screen from the fields that readIntentExtras set. Example: three videos whose
     * first has an item id lead to a download check on that first video, and the pager is not
     * built here; if the first has no item id, the pager is built at once. With no videoData and
     * no list, the video is loaded by theoryId. A list of one with no videoData reaches the second
     * download-check branch.
     */
    @Override
    public void initializeViews() {
        if (null != videos && videos.size() > 1) {
            if (!TextUtils.isEmpty(videos.get(0).getItemId())) {
                ((IVideoTheoryPA.VA) getPresenter()).checkIsDownloaded(videos.get(0).getVideoId(), chapter, section);
            } else {
                showMultipleVideoDatas();
            }
        } else if ((null == videoData) && ((null == videos) || (videos.size() < 1))) {
            if (!TextUtils.isEmpty(theoryId)) {
                if (null != getPresenter()) {
                    // The progress view stays up until itemLoaded calls unlockUi.
                    showProgressView();
                    ((IVideoTheoryPA.VA) getPresenter()).setDefPath(defPath);
                    ((IVideoTheoryPA.VA) getPresenter()).setSenderDeeplinkId(senderDeeplinkId);
                    ((IVideoTheoryPA.VA) getPresenter()).getTheoryVideo(theoryId, section);
                }
            } else {
                // When there is neither video data nor an id, nothing is shown and the case is
                // only logged.
                Logger.d("TAGGG", "wtf?");
            }
        } else if (null != getPresenter()) {
            if ((null != videoData) && (!TextUtils.isEmpty(videoData.getVideoId()))) {
                ((IVideoTheoryPA.VA) getPresenter()).checkIsDownloaded(videoData.getVideoId(), chapter, section);
            } else if ((null != videos) && (videos.size() > 0)) {
                ((IVideoTheoryPA.VA) getPresenter()).checkIsDownloaded(videos.get(0).getVideoId(), chapter, section);
            } else {
                showSimpleVideoData();
            }
        } else {
            showSimpleVideoData();
        }
    }

    @Override
    public boolean isDownloaded() {
        return isDownloaded;
    }

    @Override
    public void showError(@Nullable AppError error) {
        //nothing
    }

    /**
     * Turns the loaded SubItem into the single videoData and uses its name as the title. Since
     * videos is still null at this point, showSimpleVideoData uses this videoData.
     */
    @Override
    public void itemLoaded(SubItem subItem) {
        unlockUi();
        videoData = new VideoData(subItem.getVideoUrl(),
                subItem.getId(),
                subItem.getAudioUrl(),
                subItem.getSubcategoryId(),
                subItem.getSubtitlesUrl());
        title = subItem.getName();
        showSimpleVideoData();
    }

    /**
     * In pager mode the adapter refreshes only the current page. Otherwise the single fragment is
     * looked up by the tag it was added with, and it is updated only if it is a
     * FavoriteVideoFragment; the instanceof check also rules out null.
     */
    @Override
    public void notifyDownloadedViews() {
        if (null != videos && videos.size() > 1) {
            if (null != adapter) {
                adapter.notifyCurrentItem(viewPager.getCurrentItem());
            }
        } else if ((null != videoData) || ((null != videos) && (videos.size() > 0)) || (!TextUtils.isEmpty(theoryId))) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(getTagName());
            if ((null != fragment) && (fragment instanceof FavoriteVideoFragment)) {
                ((FavoriteVideoFragment) fragment).updateDownloadView();
            }
        }
    }

    /**
     * Clears the pages and tells the presenter before the default back handling. If any step
     * throws, the error is logged and the activity finishes anyway.
     */
    @Override
    public void onBackPressed() {
        try {
            if (null != adapter) {
                adapter.clear();
            }
            if (null != getPresenter()) {
                ((IVideoTheoryPA.VA) getPresenter()).onBackPressed();
            }
            super.onBackPressed();
        } catch (Exception e) {
            DebugLogger.e(TheoryVideoActivity.class.getSimpleName(), "onBackPressed", e);
            if (!isFinishing()) {
                finish();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Sets the navigation views up again for the new configuration.
        videoNavigationViewsManager.configNavigationViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The navigation manager and the player are created only after super.onCreate returns.
        super.onCreate(savedInstanceState);
        videoNavigationViewsManager = new VideoNavigationViewsManager(this);
        videoNavigationViewsManager.configNavigationViews();
        playerManager = new PlayerManager(this);
        if (null != getPresenter()) {
            ((IVideoTheoryPA.VA) getPresenter()).onViewCreated();
        }
        // The screen launch is logged only when the chapter and section map to a known screen
        // name.
        if (!TextUtils.isEmpty(getScreenNameByChapter())) {
            App.logScreenLaunch(this, getScreenNameByChapter(), null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoNavigationViewsManager.onDestroy();
        playerManager.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The presenter sees the item first; the superclass then decides the return value.
        if (null != getPresenter()) {
            ((IVideoTheoryPA.VA) getPresenter()).onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onVisibilityChanged() {
        updateIndicatorsVisibility();
    }

    /**
     * Picks the id with the same priority as initializeViews. In pager mode it uses the first
     * video, but only if that video has an item id. For a single video it uses videoData's id, or
     * else the first entry in the list; failing both, it uses theoryId. When id stays empty the
     * presenter is not called, for example in a pager whose first video has no item id.
     */
    @Override
    public void recheckIsDownloaded() {
        if (null != getPresenter()) {
            String id = "";
            if (null != videos && videos.size() > 1) {
                if (!TextUtils.isEmpty(videos.get(0).getItemId())) {
                    id = videos.get(0).getVideoId();
                }
            } else if ((null != videoData) || ((null != videos) && (videos.size() > 0))) {
                if ((null != videoData) && (!TextUtils.isEmpty(videoData.getVideoId()))) {
                    id = videoData.getVideoId();
                } else if ((null != videos) && (videos.size() > 0)) {
                    id = videos.get(0).getVideoId();
                }
            } else if (!TextUtils.isEmpty(theoryId)) {
                id = theoryId;
            }
            if (!TextUtils.isEmpty(id)) {
                ((IVideoTheoryPA.VA) getPresenter()).checkIsDownloadChanged(id, chapter, section);
            }
        }
    }

    /**
     * Unlike recheckIsDownloaded, the pager branch here checks the video id rather than the item
     * id. The presenter is called even when no id was found, and then receives null.
     */
    @Override
    public void removeDownload() {
        if (null != getPresenter()) {
            String id = null;
            if (null != videos && videos.size() > 1) {
                if (!TextUtils.isEmpty(videos.get(0).getVideoId())) {
                    id = videos.get(0).getVideoId();
                }
            } else if ((null != videoData) || ((null != videos) && (videos.size() > 0))) {
                if ((null != videoData) && (!TextUtils.isEmpty(videoData.getVideoId()))) {
                    id = videoData.getVideoId();
                } else if ((null != videos) && (videos.size() > 0)) {
                    id = videos.get(0).getVideoId();
                }
            } else if (!TextUtils.isEmpty(theoryId)) {
                id = theoryId;
            } else {
                Logger.d("TAGGG", "wtf?");
            }
            ((IVideoTheoryPA.VA) getPresenter()).removeFromDownloads(id, chapter, section);
        }
    }

    @Override
    public void showStartDownloadingMessage(String subCategoryName) {
        new AppDialogBuilder().showStartDownloadingDialog(this, subCategoryName);
    }

    @Override
    public void showSuccessDownloadingMessage(String subCategoryName) {
        new AppDialogBuilder().showSuccessDownloadingDialog(this, subCategoryName);
    }

    /**
     * Does nothing in the id-only case, because no video data exists yet.
     */
    @Override
    public void showVideoData() {
        if (null != videos && videos.size() > 1) {
            showMultipleVideoDatas();
        } else if ((null != videoData) || ((null != videos) && (videos.size() > 0))) {
            showSimpleVideoData();
        }
    }

    @Override
    public void updateEasternEgg() {
    }

    @Override
    public void updateIsDownloaded(boolean status) {
        isDownloaded = status;
    }

    /**
     * Any value other than VISIBLE becomes VISIBLE. The indicator is refreshed separately, through
     * onVisibilityChanged.
     */
    @Override
    public void updateVisibility() {
        if (viewsVisibility == View.VISIBLE) {
            viewsVisibility = View.GONE;
        } else {
            viewsVisibility = View.VISIBLE;
        }
    }

    /**
     * Acts only in playlist mode. Example: with 4 pages and the current page at 1, it moves to
     * page 2 and starts its player; on page 3 it finishes the activity. A playlist with no
     * adapter, meaning a single video, finishes right away.
     */
    @Override
    public void videoPlayFinished() {
        if (!isPlaylist) {
            return;
        }
        if (adapter == null) {
            finish();
            return;
        }
        int itemsCount = adapter.getCount();
        int currentItem = viewPager.getCurrentItem();

        if (currentItem < (itemsCount - 1)) {
            ViewPager viewPager = this.viewPager;
            viewPager.setCurrentItem(++currentItem);
            // Posted so that initPlayer runs after the page change has been applied, and skipped
            // if the activity is already finishing.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        initPlayer();
                    }
                }
            });
        } else {
            if (!isFinishing()) {
                finish();
            }
        }
    }

    /**
     * Maps chapter and section to an analytics screen name. Example: "theory" with
     * "therapeutic_asanas" gives "therapeutic_video_player", while "theory" with an unlisted
     * section drops out of the inner switch and returns null.
     */
    @Nullable
    private String getScreenNameByChapter() {
        if (TextUtils.isEmpty(chapter)) {
            return null;
        }
        switch (chapter) {
            case "muscular":
                return "muscular_details_video_player";
            case "skeletal":
                return "joint_details_video_player";
            case "exercise":
                return "exercises_video_player";
            case "theory":
                if (TextUtils.isEmpty(section)) {
                    return "theory_video_player";
                } else {
                    switch (section) {
                        case "asanas":
                            return "asanas_video_player";
                        case "postural":
                            return "postural_video_player";
                        case "therapeutics":
                        case "therapeutic_asanas":
                            return "therapeutic_video_player";
                    }
                }
        }
        return null;
    }
    
    /**
     * Starts the player of the page now shown, resets that page's initial views and logs its video
     * id. Pages that are not PagerFragment instances, including a missing fragment, are skipped.
     */
    private void initPlayer() {
        if (null != adapter) {
            int currentItem = viewPager.getCurrentItem();
            Fragment fragment = adapter.getFragment(currentItem);
            if (fragment instanceof PagerFragment) {
                PagerFragment pagerFragment = (PagerFragment) fragment;
                ((FavoriteVideoFragment) pagerFragment).initPlayer();
                ((FavoriteVideoFragment) pagerFragment).updateInitialViewsVisibility();
                String url = ((FavoriteVideoFragment) pagerFragment).getVideoId();
                logFirebaseVideoIdEvent(url);
            }
        }
    }

    /**
     * Empty or null ids are not logged.
     */
    private void logFirebaseVideoIdEvent(@Nullable String url) {
        if (!TextUtils.isEmpty(url)) {
            App.logFirebaseAnalytics("view_item", "item_id", url, this, getScreenNameByChapter(), null);
        }
    }

    /**
     * Builds the pager at the start position, tracks the launch of that page and binds the
     * indicator. The first player start is posted so it runs after this setup finishes.
     */
    private void showMultipleVideoDatas() {
        viewPager.setVisibility(View.VISIBLE);
        adapter = new VideoPagesAdapter(getSupportFragmentManager(), videos, chapter, section, title, mode, true);
        adapter.setPlaylist(isPlaylist);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(AppUtils.getViewPagerCountOffset());
        viewPager.setCurrentItem(position);
        // Protects the get call below from an empty list.
        if (videos.size() > 0) {
            trackLaunch(videos.get(viewPager.getCurrentItem()).getItemId(), videos.get(viewPager.getCurrentItem()).getVideoUrl());
        }
        // Initialize the player once the pager has laid out its pages
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    initPlayer();
                }
            }
        });
        updateIndicatorsVisibility();
        // Bound after the adapter is set, so the indicator can read the page count.
        indicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                // The dragging state is ignored; only idle and settling trigger work.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // This block is posted, so the initPlayer call right below runs before the
                        // page-change notice and the launch tracking.
                        viewPager.post(() -> {
                            adapter.notifyPageChanged(viewPager.getCurrentItem(), true);
                            trackLaunch(videos.get(viewPager.getCurrentItem()).getItemId(), videos.get(viewPager.getCurrentItem()).getVideoUrl());
                        });
                        initPlayer();
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        // Recorded so that the page shown here and its two neighbours can be
                        // refreshed while the swipe settles.
                        pagerSavedPosition = viewPager.getCurrentItem();

                        if (null != adapter) {
                            Fragment fragment = adapter.getFragment(pagerSavedPosition);
                            if (fragment instanceof PagerFragment) {
                                ((PagerFragment) fragment).onFragmentStartScrolled();
                            }
                        }

                        updateFragments();
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    /**
     * Adds the full-screen fragment only once: on later calls the tagged fragment is found and
     * only an error is logged. If videoData is null, videos must hold at least one entry.
     */
    private void showSimpleVideoData() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getTagName());
        if (null == fragment) {
            VideoData videoData = this.videoData;
            if (null == videoData) {
                videoData = videos.get(0);
            }
            // In a playlist, the title and any missing chapter come from the video itself.
            if (isPlaylist) {
                // In a playlist the title and, if missing, the chapter come from the video item
                title = videoData.getVideoTitle();
                if (TextUtils.isEmpty(chapter)) {
                    chapter = videoData.getVideoChapter();
                }
            }
            trackLaunch(videoData.getItemId(), videoData.getVideoUrl());
            fragment = FullScreenVideoFragment.createInstance(videoData.getItemId(),
                    videoData.getVideoUrl(),
                    videoData.getAudioUrl(),
                    videoData.getSubtitlesUrl(),
                    videoData.getVideoId(),
                    chapter,
                    section,
                    title,
                    mode,
                    isPlaylist, true);
            // Added under getTagName so that notifyDownloadedViews and later calls can find it.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container,
                            fragment,
                            getTagName())
                    .commit();
        } else {
            DebugLogger.e(TheoryVideoActivity.class.getSimpleName(), "fragment is found");
        }
    }

    /**
     * Tracks only when the item id, chapter and url are non-empty and a presenter exists. The key
     * passed on is built by appending chapter, "//" and the item id.
     */
    private void trackLaunch(final String itemId, final String url) {
        if ((!TextUtils.isEmpty(itemId))
                && (!TextUtils.isEmpty(chapter))
                && (!TextUtils.isEmpty(url))
                && (null != getPresenter())) {
            ((IVideoTheoryPA.VA) getPresenter()).trackLaunch(chapter, section, AppHelpers.appendThreeStrings(new StringBuilder(), chapter, "//", itemId), url);
        }
    }

    /**
     * Resets the initial views of the pages on either side of the saved position, staying within
     * the page bounds. Example: with 3 pages, a saved position of 0 refreshes only page 1, and a
     * saved position of 2 refreshes only page 1 as well.
     */
    private void updateFragments() {
        if (viewPager == null) {
            return;
        }

        if (adapter == null) {
            return;
        }

        if (pagerSavedPosition + 1 < adapter.getCount()) {
            Fragment fragmentAfter = adapter.getFragment(pagerSavedPosition + 1);
            if (fragmentAfter instanceof PagerFragment) {
                ((FavoriteVideoFragment) fragmentAfter).updateInitialViewsVisibility();
            }
        }

        if (pagerSavedPosition - 1 >= 0) {
            Fragment fragmentBefore = adapter.getFragment(pagerSavedPosition - 1);
            if (fragmentBefore instanceof PagerFragment) {
                ((FavoriteVideoFragment) fragmentBefore).updateInitialViewsVisibility();
            }
        }
    }

    /**
     * Playlists never change the indicator here. Otherwise it shows only while the views are
     * visible and there is more than one video; with one video it is GONE.
     */
    private void updateIndicatorsVisibility() {
        if (!isPlaylist) {
            int indicatorsVisibility;
            if (viewsVisibility == View.VISIBLE) {
                if ((null != videos) && (videos.size() > 1)) {
                    indicatorsVisibility = View.VISIBLE;
                } else {
                    indicatorsVisibility = View.GONE;
                }
            } else {
                indicatorsVisibility = View.GONE;
            }
            indicator.setVisibility(indicatorsVisibility);
        }
    }
}
