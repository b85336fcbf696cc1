/*
 * Shows one favorite video as a page inside a pager, where the pager owner drives playback instead
 * of the fragment starting it by itself. The pager calls onFragmentStartScrolled when a swipe
 * begins, which pauses video and audio and sets wasScrolled, and calls onPageChanged when the
 * selection settles. Once the player exists, onPlayerCreated sets up the progress view and title.
 * It then prepares the video, but starts it only if no swipe has happened yet. Both paths go
 * through updatePlayState, which either prepares and plays or pauses, depending on whether the
 * player is already set to play.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.PagerFragment;
import air.com.musclemotion.utils.DownloadsMode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PagerFavoriteVideoFragment extends FavoriteVideoFragment implements PagerFragment {

    public static PagerFavoriteVideoFragment createInstance(@NonNull String itemId,
                                                            @NonNull String url,
                                                            @Nullable String audioUrl,
                                                            @Nullable String subtitlesUrl,
                                                            @NonNull String videoId,
                                                            @NonNull String chapter,
                                                            @Nullable String section,
                                                            @Nullable String title,
                                                            @Nullable DownloadsMode downloadsMode,
                                                            boolean isPlaylist,
                                                            boolean isTheoryExercise) {
        // The pager owner calls initPlayer when the page is shown, so isNeedInit is false.
        Bundle bundle = BaseVideoFragment.getContentBundle(itemId, url, audioUrl, subtitlesUrl, videoId,
                chapter, section, title, downloadsMode, isPlaylist, false, isTheoryExercise);
        // Arguments must be set before the fragment is attached, so that the base video fragment
        // can read the content bundle when it starts.
        PagerFavoriteVideoFragment fragment = new PagerFavoriteVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Set by the first swipe and never cleared here, so later player creations for this instance
     * prepare the video without auto-playing it.
     */
    private boolean wasScrolled;
    private boolean userVisible;

    @NonNull
    @Override
    public String getAnalyticsScreenName() {
        return "PagerFavoriteVideoFragment";
    }

    @NonNull
    @Override
    public final String getScreenTag() {
        return "PagerFavoriteVideoFragment";
    }

    @Override
    public void updateAudioPlayingState(boolean isPlaying) {
        // nothing to do here
    }

    @Override
    public void onFragmentStartScrolled() {
        pauseVideo();
        pauseAudio();
        // Recorded after pausing, so that a player created later, in onPlayerCreated, is not
        // started on a page the user is swiping away from.
        wasScrolled = true;
    }

    @Override
    public void onPageChanged(boolean isCurrentFragmentSelected) {
        updateDownloadView();
        // Passes play as true, so a page that is not playing is prepared and started; a page whose
        // player already plays when ready is paused instead.
        updatePlayState(isCurrentFragmentSelected, true);
    }

    @Override
    public void onPlayerCreated() {
        initCustomProgressView();
        videoTitleTextView.setText(title);
        // Passing !wasScrolled means the page auto-plays only when it was created without any
        // swipe. A page built after a swipe is prepared but waits for onPageChanged.
        updatePlayState(false, !wasScrolled);
    }

    /**
     * Acts as a toggle. With no player attached, or a player not set to play when ready, it calls
     * preparePlayVideo(start) and then plays if play is true; otherwise it pauses. For example,
     * updatePlayState(false, false) on a fresh player only prepares it.
     */
    private void updatePlayState(boolean start, boolean play) {
        if (simpleExoPlayerView.getPlayer() == null || !simpleExoPlayerView.getPlayer().getPlayWhenReady()) {
            preparePlayVideo(start);
            if (play) {
                playVideo();
            }
        } else {
            pauseVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setUserVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        setUserVisible(false);
    }

    @Override
    public void onStop() {
        // Pausing before super.onStop halts playback while the player and view are still in place.
        pauseVideo();
        super.onStop();
    }

    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        if (isFavorite) {
            likeImageView.setImageResource(R.drawable.ic_like_selected);
            // The tag holds the same drawable id as the image, so the current like state can be
            // read back from the view.
            likeImageView.setTag(R.drawable.ic_like_selected);
        } else {
            likeImageView.setImageResource(R.drawable.ic_like_not_selected);
            likeImageView.setTag(R.drawable.ic_like_not_selected);
        }
    }

    @Override
    public void showError(@Nullable AppError error) {
        // Errors that are null or have no message are dropped silently, so no empty toast is
        // shown.
        if (error == null || TextUtils.isEmpty(error.getMessage())) {
            return;
        }
        showSimpleToast(error.getMessage());
    }
}
