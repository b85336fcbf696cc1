/*
 * A video player screen that overlays favorite, folder, download and share buttons on the player
 * and sends those taps to the presenter. In offline mode these buttons are hidden. A single tap on
 * the player toggles the top buttons and the player controller, unless the finger is dragged
 * further than MAX_DISTANCE. Repeated two-finger taps count toward switching the host activity's
 * easter-egg mode, which changes whether the buttons slide or simply appear and vanish. The three
 * folder dialogs share the foldersDialog field, so at most one is kept and it is closed with the
 * view. Download state is read from and reported to the host activity when it implements
 * VideoActivityChangeListener.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.interfaces.IVideoPlayerItem;
import air.com.musclemotion.interfaces.ItemClickListener;
import air.com.musclemotion.interfaces.VideoActivityChangeListener;
import air.com.musclemotion.interfaces.VideoPlayFinishListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IDownloadsPA;
import air.com.musclemotion.interfaces.presenter.IVideoFavoritePA;
import air.com.musclemotion.interfaces.view.IExercisePlayerVA;
import air.com.musclemotion.interfaces.view.IVideoFavoriteVA;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.presenter.FavoriteVideoPresenter;
import air.com.musclemotion.utils.AppDialogBuilder;
import air.com.musclemotion.utils.DialogBuilder;
import air.com.musclemotion.utils.DownloadsMode;

import app.pager.FavoriteVideoShareClickListener;
import app.pager.FavoriteVideoTouchListener;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

public abstract class FavoriteVideoFragment extends BaseVideoFragment
        implements IVideoFavoriteVA {
    public static final int MAX_DISTANCE = 80;
    /**
     * Number of two-finger taps needed to call updateEasternEgg while the easter egg is off. Each
     * tap must come within 1300 ms of the previous one, or the count resets.
     */
    public static final int EASTERN_EGG_CLICK_TIMES = 4;
    /**
     * Minimum pointer count seen at ACTION_POINTER_UP for a release to count as a multi-finger
     * tap. The count still includes the finger being lifted, so a two-finger tap reports 2.
     */
    public static final int EASTERN_EGG_FINGERS = 2;

    private final long ANIMATION_TIME = 300;
    /**
     * The overlay is auto-hidden once lastProgressPosition passes this value.
     */
    private final long TIME_LIMIT_HIDE_ELEMENTS = 3000;

    @BindView(R.id.shareVideo)
    public ImageView shareVideoImageView;

    @BindView(R.id.like)
    public ImageView likeImageView;

    @BindView(R.id.download)
    public ImageView downloadImageView;

    @BindView(R.id.plus)
    public View plusView;

    @BindView(R.id.videoTitle)
    public TextView videoTitleTextView;

    /**
     * The top buttons may be absent from the bound layout, so most uses check for null. slideUp,
     * slideDown and topButtonsHeight do not check, and inside this class they are called only from
     * animate after its null check.
     */
    @BindView(R.id.buttons_block)
    @Nullable
    public ViewGroup topButtons;

    /**
     * While true, the final ACTION_UP of a gesture does not call actionUp. This keeps a
     * multi-finger tap from also toggling the overlay.
     */
    private boolean trackingMultipleFingersClicks;
    private int multipleFingersClickedCount;
    private Handler multipleFingersClick = new Handler();

    public float touchDownX = 0.0f;
    public float touchDownY = 0.0f;

    /**
     * Allows the one-time automatic hide in onProgressUpdated. It is cleared after that hide runs
     * or once the user reveals the views.
     */
    private boolean isCanAutoHideViews = true;
    /**
     * Set on ACTION_DOWN and cleared by a long drag. actionUp toggles the overlay only while it is
     * true.
     */
    private boolean canHideViews = false;
    /**
     * Holds whichever folder list, new-folder or error dialog is open, so the next one can dismiss
     * it first.
     */
    private AlertDialog foldersDialog;

    /**
     * Called both by the 1300 ms timer and by actionUp. Removing pending callbacks stops a stale
     * timer from resetting a later count.
     */
    private void cancelMultipleFingersCount() {
        multipleFingersClick.removeCallbacksAndMessages(null);
        multipleFingersClickedCount = 0;
        trackingMultipleFingersClicks = false;
    }

    /**
     * Multi-finger tracking is cleared first, so a pending count cannot outlive a completed
     * gesture. Clearing canHideViews afterwards means a second release in the same gesture does
     * not toggle again.
     */
    private void actionUp() {
        cancelMultipleFingersCount();
        if (canHideViews) {
            updateFullScreen();
        }
        canHideViews = false;
    }

    private View.OnClickListener createNewFolderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getPresenter() != null) {
                closeFoldersDialog();
                ((IVideoFavoritePA.VA) getPresenter()).onNewFolderClicked();
            }
        }
    };

    /**
     * Unlike the new-folder listener, this closes the dialog even when there is no presenter. The
     * chosen folder is sent along with the fragment's current video fields.
     */
    private ItemClickListener<ExerciseFolder> clickListener = new ItemClickListener<ExerciseFolder>() {
        @Override
        public void onClick(ExerciseFolder item, int position) {
            closeFoldersDialog();
            if (getPresenter() != null) {
                ((IVideoFavoritePA.VA) getPresenter()).onFavoriteFolderChoosenForVideo(item, videoId, title, itemId,
                        chapter, section);
            }
        }
    };

    private DialogBuilder.InputDialogListener inputDialogListener = new DialogBuilder.InputDialogListener() {
        @Override
        public void onAccept(CharSequence input) {
            closeFoldersDialog();
            if (getPresenter() != null) {
                ((IVideoFavoritePA.VA) getPresenter()).onNewFolderNameChosen(String.valueOf(input));
            }
        }

        // Nothing is done on cancel, and foldersDialog keeps its reference until the next
        // closeFoldersDialog call.
        @Override
        public void onCancel() {

        }
    };

    /**
     * Calling this when nothing is shown does nothing. Clearing the reference makes repeated calls
     * harmless.
     */
    private void closeFoldersDialog() {
        if (foldersDialog != null) {
            if (foldersDialog.isShowing()) {
                foldersDialog.dismiss();
            }
            foldersDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed before the base class tears down the view, so it does not outlive
        // the view.
        closeFoldersDialog();
        super.onDestroyView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.video_player_layout;
    }

    /**
     * This is a one-time automatic hide. For example, if lastProgressPosition is 3200 while the
     * views are visible, canHideViews is set and actionUp runs updateFullScreen, which hides them
     * if the video is playing. The flag is cleared even when the views were already hidden, so no
     * later hide happens.
     */
    @Override
    public void onProgressUpdated() {
        if (isCanAutoHideViews && lastProgressPosition > TIME_LIMIT_HIDE_ELEMENTS) {
            isCanAutoHideViews = false;
            if (getViewsVisibility() == View.VISIBLE) {
                canHideViews = true;
                actionUp();
            }
        }
    }

    @NonNull
    public abstract String getAnalyticsScreenName();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In OFFLINE_MODE the early return skips attaching every listener and the initial
        // visibility sync. DISABLE_DOWNLOAD hides only the download button, and setup continues.
        if (offlineMode != null) {
            if (offlineMode == DownloadsMode.OFFLINE_MODE) {
                if (plusView.getVisibility() == View.VISIBLE) {
                    plusView.setVisibility(View.GONE);
                }

                if (likeImageView.getVisibility() == View.VISIBLE) {
                    likeImageView.setVisibility(View.GONE);
                }

                if (downloadImageView.getVisibility() == View.VISIBLE) {
                    downloadImageView.setVisibility(View.GONE);
                }

                if (shareVideoImageView.getVisibility() == View.VISIBLE) {
                    shareVideoImageView.setVisibility(View.GONE);
                }

                return;
            }

            if (offlineMode == DownloadsMode.DISABLE_DOWNLOAD
                    && downloadImageView.getVisibility() == View.VISIBLE) {
                downloadImageView.setVisibility(View.GONE);
            }
        }

        likeImageView.setOnClickListener(this::onFavoriteClicked);

        if (!TextUtils.isEmpty(chapter)) {
            plusView.setVisibility(View.VISIBLE);
            plusView.setOnClickListener(this::onPlusClicked);
        }

        // This runs after the chapter check, so an empty itemId hides the plus button even when a
        // chapter is set.
        if (TextUtils.isEmpty(itemId)) {
            plusView.setVisibility(View.GONE);
            likeImageView.setVisibility(View.GONE);
            downloadImageView.setVisibility(View.GONE);
            shareVideoImageView.setVisibility(View.GONE);
        }

        downloadImageView.setOnClickListener(v -> {
            // The presenter must also implement IDownloadsPA.VA, or this cast throws.
            IDownloadsPA.VA presenter = (IDownloadsPA.VA) getPresenter();
            if (presenter != null) {
                trackDownloadEvent();
                presenter.onDownloadClicked(itemId);
            }
        });

        shareVideoImageView.setOnClickListener(new FavoriteVideoShareClickListener(this));

        // The download tint and the top-button state are synced only after all listeners are
        // attached.
        updateInitialViewsVisibility();
    }

    private void trackDownloadEvent() {
        // getScreenNameByChapter switches on chapter, and a switch on a null String throws
        // NullPointerException. Every caller of logEvent therefore checks chapter first.
        if (!TextUtils.isEmpty(itemId) && !TextUtils.isEmpty(chapter)) {
            logEvent("download", itemId);
        }
    }

    @Nullable
    private String getScreenNameByChapter() {
        switch (chapter) {
            case "theory":
                if (!TextUtils.isEmpty(section)) {
                    switch (section) {
                        case "therapeutics":
                            return "therapeutic_video_player";
                        case "asanas":
                            return "asanas_video_player";
                        case "postural":
                            return "postural_video_player";
                        case "therapeutic_asanas":
                            return "therapeutic_video_player";
                    }
                } else {
                    return "theory_video_player";
                }
                break;
            case "exercise":
                return "exercises_video_player";
            case "muscular":
                return "muscular_details_video_player";
            case "skeletal":
                return "joint_details_video_player";
        }
        return null;
    }

    private void logEvent(String eventName, String param) {
        String screenName = getScreenNameByChapter();
        if (screenName != null) {
            FragmentActivity activity = getActivity();
            App.logFirebaseAnalytics(eventName, "item_id", param,
                    activity, screenName, getAnalyticsScreenName());
        }
    }

    /**
     * Sets the buttons to match getViewsVisibility without animating. clearAnimation removes any
     * fillAfter offset left by slideUp. Hidden buttons become INVISIBLE, keeping their layout
     * space, and the player controller is turned off. The download tint is refreshed even when
     * topButtons is absent.
     */
    public void updateInitialViewsVisibility() {
        updateDownloadView();
        if (topButtons == null) {
            return;
        }
        topButtons.clearAnimation();
        if (getViewsVisibility() == View.VISIBLE) {
            if (topButtons.getVisibility() != View.VISIBLE) {
                topButtons.setVisibility(View.VISIBLE);
                enableTopButtonsClick(true);
            }
        } else {
            if (topButtons.getVisibility() != View.INVISIBLE) {
                topButtons.setVisibility(View.INVISIBLE);
                enableTopButtonsClick(false);
            }
            simpleExoPlayerView.setUseController(false);
        }
    }

    /**
     * A TranslateAnimation moves only the drawing, not the touch area. Buttons slid off screen
     * would still receive taps at their old place unless clicks are disabled here.
     */
    private void enableTopButtonsClick(boolean isClickable) {
        if (topButtons == null) {
            return;
        }

        for (int i = 0; i < topButtons.getChildCount(); i++) {
            topButtons.getChildAt(i).setClickable(isClickable);
        }
    }

    /**
     * Slides 30% further than the block's own height so it fully clears the top. For example, a
     * 100 px block moves 130 px.
     */
    private float topButtonsHeight() {
        return topButtons.getHeight() * 1.3f;
    }

    public void slideDown() {
        enableTopButtonsClick(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -topButtonsHeight(), 0.0f);
        translateAnimation.setDuration(ANIMATION_TIME);
        // fillAfter keeps the buttons at the end offset after the animation, since the view's real
        // position never changes.
        translateAnimation.setFillAfter(true);
        topButtons.startAnimation(translateAnimation);
    }

    public void slideUp() {
        enableTopButtonsClick(false);
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -topButtonsHeight());
        translateAnimation.setDuration(ANIMATION_TIME);
        translateAnimation.setFillAfter(true);
        topButtons.startAnimation(translateAnimation);
    }

    /**
     * This reads getViewsVisibility before updateFullScreen calls updateVisibility. It therefore
     * decides from the old state: visible buttons are hidden, and hidden ones are shown.
     */
    public void animate() {
        if (topButtons == null) {
            return;
        }
        if (isEasterEggEnabled()) {
            if (getViewsVisibility() == View.VISIBLE) {
                slideUp();
            } else {
                slideDown();
            }
        } else {
            if (getViewsVisibility() == View.VISIBLE) {
                topButtons.setVisibility(View.GONE);
            } else {
                topButtons.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateVisibility() {
        if (getActivity() != null && getActivity() instanceof VideoActivityChangeListener) {
            ((VideoActivityChangeListener) getActivity()).updateVisibility();
        }
    }

    /**
     * Tints the download icon yellow when the activity reports the video downloaded, and clears
     * the tint otherwise. It does nothing when the activity does not implement
     * VideoActivityChangeListener.
     */
    public void updateDownloadView() {
        if (getActivity() != null && getActivity() instanceof VideoActivityChangeListener) {
            if (((VideoActivityChangeListener) getActivity()).isDownloaded()) {
                downloadImageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.yellow));
            } else {
                downloadImageView.setColorFilter(null);
            }
        }
    }

    /**
     * Every event is consumed by returning true. Only ACTION_DOWN and ACTION_MOVE go on to the
     * drag-distance check below.
     */
    public boolean handleTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                canHideViews = true;
                touchDownX = event.getX();
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The gesture's last ACTION_UP then finds tracking set and skips actionUp. The
                // count is later cleared by the timer or by actionUp.
                if (event.getPointerCount() >= EASTERN_EGG_FINGERS) {
                    trackingMultipleFingersClicks = true;
                    multipleFingersClicked();
                    return true;
                }
                cancelMultipleFingersCount();
                // falls through to the single-finger release handling
            case MotionEvent.ACTION_UP:
                if (!trackingMultipleFingersClicks) {
                    actionUp();
                }
                return true;
            default:
                return true;
        }

        float x = event.getX();
        float y = event.getY();
        // Only ACTION_DOWN and ACTION_MOVE reach this point, since every other case returns. A
        // move of more than MAX_DISTANCE (80 px) in any direction from the down point clears
        // canHideViews, so the following release does not toggle the overlay.
        if (canHideViews && (Math.abs(x - touchDownX) > MAX_DISTANCE || Math.abs(y - touchDownY) > MAX_DISTANCE)) {
            canHideViews = false;
        }

        return true;
    }

    /**
     * Each tap cancels the pending reset. For example, the fourth tap within 1300 ms of the third
     * reaches EASTERN_EGG_CLICK_TIMES, switches the easter egg on, and calls actionUp, which
     * resets the count and may toggle the overlay. Once the easter egg is on, a two-finger tap
     * acts like a single tap.
     */
    private void multipleFingersClicked() {
        multipleFingersClick.removeCallbacksAndMessages(null);

        if (!isEasterEggEnabled()) {
            multipleFingersClickedCount++;
            if (multipleFingersClickedCount >= EASTERN_EGG_CLICK_TIMES) {
                updateEasternEgg();
                actionUp();
            } else {
                multipleFingersClick.postDelayed(this::cancelMultipleFingersCount, 1300);
            }
        } else {
            actionUp();
        }
    }

    private void updateEasternEgg() {
        if (getActivity() != null && getActivity() instanceof VideoActivityChangeListener) {
            ((VideoActivityChangeListener) getActivity()).updateEasternEgg();
        }
    }

    /**
     * While paused, only the controller changes: visible views turn nothing off, and hidden views
     * get the controller shown. Toggling the top buttons and notifying the activity happen only
     * while the player has playWhenReady set.
     */
    private void updateFullScreen() {
        Player player = simpleExoPlayerView.getPlayer();
        boolean isVideoPlaying = player != null && player.getPlayWhenReady();

        if (getViewsVisibility() == View.VISIBLE) {
            if (isVideoPlaying) {
                simpleExoPlayerView.setUseController(false);
            }
        } else {
            // Once the user has revealed the views, the automatic hide in onProgressUpdated is
            // disabled for good.
            isCanAutoHideViews = false;
            simpleExoPlayerView.setUseController(true);
            simpleExoPlayerView.showController();
        }

        if (isVideoPlaying) {
            animate();
            updateVisibility();
            if (getActivity() != null && getActivity() instanceof VideoActivityChangeListener) {
                ((VideoActivityChangeListener) getActivity()).onVisibilityChanged();
            }
        }
    }

    @Override
    public void setupPlayerViews() {
        // Player touches are sent to this fragment's handling through the listener built with
        // this.
        simpleExoPlayerView.setOnTouchListener(new FavoriteVideoTouchListener(this));
    }

    @Override
    public IBasePA.VA createPresenter() {
        // The presenter gets the video fields as they are when it is created.
        return new FavoriteVideoPresenter(this, videoUrl, chapter, section, videoId,
                title, itemId, isTheoryExercise);
    }

    /**
     * The "folder" event is logged with videoId, not itemId, and is skipped when videoId or
     * chapter is empty. The presenter is called either way.
     */
    public void onPlusClicked(View view) {
        if (getPresenter() != null) {
            if (!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(chapter)) {
                logEvent("folder", videoId);
            }
            ((IVideoFavoritePA.VA) getPresenter()).onPlusClick();
        }
    }

    public void onFavoriteClicked(View view) {
        if (getPresenter() != null) {
            // Logging uses videoId, while the presenter receives itemId.
            if (!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(chapter)) {
                logEvent("favorite", videoId);
            }
            ((IVideoFavoritePA.VA) getPresenter()).onFavoriteClick(itemId);
        }
    }

    /**
     * Replaces any open folder dialog. Nothing happens when the fragment is detached.
     */
    @Override
    public void drawUserFolders(@NonNull List<ExerciseFolder> exerciseFolderList) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            closeFoldersDialog();
            foldersDialog = new AppDialogBuilder().showFavoritesFoldersDialog(activity,
                    exerciseFolderList, createNewFolderClickListener, clickListener);
        }
    }

    @Override
    public void showNewFolderInputDialog() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            closeFoldersDialog();
            foldersDialog = new AppDialogBuilder().showCreateFolderDialog(activity, inputDialogListener);
        }
    }

    private void showRemoveDialog(String name) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // The activity is checked again inside the callback, since it may have changed while
            // the dialog was open. The video is marked not downloaded before the download is
            // removed, and then the tint is refreshed.
            new AppDialogBuilder().showDeleteDownloadDialog(getActivity(), name, (dialog, which) -> {
                if (getActivity() != null && getActivity() instanceof VideoActivityChangeListener) {
                    ((VideoActivityChangeListener) getActivity()).updateIsDownloaded(false);
                    ((VideoActivityChangeListener) getActivity()).removeDownload();
                    updateDownloadView();
                }
            });
        }
    }

    /**
     * Only when the activity is an IExercisePlayerVA are the whole playlist's asset URLs collected
     * and cached. Otherwise checkDownloadingFiles receives an empty list.
     */
    @Override
    public void addToDownloads(Download download) {
        if (getActivity() != null && getActivity() instanceof VideoActivityChangeListener) {
            List<String> videos = new ArrayList<>();
            if (IExercisePlayerVA.class.isAssignableFrom(getActivity().getClass())) {
                List<IVideoPlayerItem> videoPlayerItems = ((IExercisePlayerVA) getActivity()).getAllVideos();
                videos.addAll(downloadVideos(videoPlayerItems));
            }
            ((VideoActivityChangeListener) getActivity()).showStartDownloadingMessage(download.getName());
            checkDownloadingFiles(download.getId(), videos);
        }
    }

    /**
     * Requests caching of each item's video, plus its audio and subtitles when those URLs are
     * non-empty. It falls back to the application context if the fragment is detached. Only asset
     * URLs are returned, in playlist order.
     */
    private List<String> downloadVideos(List<IVideoPlayerItem> videoPlayerItems) {
        List<String> videos = new ArrayList<>();
        for (IVideoPlayerItem playerItem : videoPlayerItems) {
            getCachedVideoFile(playerItem.getAssetUrl());
            videos.add(playerItem.getAssetUrl());
            if (!TextUtils.isEmpty(playerItem.getAudioUrl())) {
                Context context = getContext();
                if (context == null) {
                    context = App.getApp();
                }
                getCachedAudioFile(context, playerItem.getAudioUrl());
            }
            if (!TextUtils.isEmpty(playerItem.getSubtitlesUrl())) {
                Context context = getContext();
                if (context == null) {
                    context = App.getApp();
                }
                getCachedSubtitleFile(context, playerItem.getSubtitlesUrl());
            }
        }
        return videos;
    }

    @Override
    public void removeDownload() {
        if (getActivity() != null && getActivity() instanceof VideoActivityChangeListener) {
            String screenTitle = ((VideoActivityChangeListener) getActivity()).getScreenTitle();
            // The activity's screen title is preferred, and the fragment's title is used when it
            // is empty.
            String name = TextUtils.isEmpty(screenTitle) ? title : screenTitle;
            showRemoveDialog(name);
        }
    }

    @Override
    public boolean isDownloadAdded() {
        return getActivity() != null && getActivity() instanceof VideoActivityChangeListener &&
                ((VideoActivityChangeListener) getActivity()).isDownloaded();
    }

    @Override
    public void onVideoDownloaded(String videoPath) {
        // The activity is asked to recheck only while it does not yet report the video downloaded.
        // videoPath is used only in the log line.
        if (getActivity() != null && getActivity() instanceof VideoActivityChangeListener
                && !((VideoActivityChangeListener) getActivity()).isDownloaded()) {
            ((VideoActivityChangeListener) getActivity()).recheckIsDownloaded();

            Logger.d(FavoriteVideoFragment.class.getSimpleName(), "===================>>>>> videosDownloaded(String downloadName) -> " + videoPath);
        }
    }

    @Override
    public void videoFinished() {
        // The finish is not forwarded to an activity that is already finishing.
        if (getActivity() != null && !getActivity().isFinishing()
                && getActivity() instanceof VideoPlayFinishListener) {
            ((VideoPlayFinishListener) getActivity()).videoPlayFinished();
        }
    }

    @Override
    public void showErrorFolderDialog(@NonNull String errorMessage) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            closeFoldersDialog();
            // Kept in foldersDialog so that closeFoldersDialog and onDestroyView dismiss it like
            // the folder dialogs.
            foldersDialog = new AppDialogBuilder().showInfoDialog(activity, null,
                    errorMessage, activity.getString(R.string.ok), null);
        }
    }
}
