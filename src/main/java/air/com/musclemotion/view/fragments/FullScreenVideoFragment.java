/*
 * A favorite-video fragment for full-screen playback. Instances are built through createInstance
 * from the shared content bundle. Once the player exists the video loops with a custom progress
 * view and the title set, and it plays at once only on a fresh start. Playback pauses whenever the
 * fragment pauses, and the like icon shows favorite state through a tint.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.utils.DownloadsMode;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class FullScreenVideoFragment extends FavoriteVideoFragment {

    public static FullScreenVideoFragment createInstance(@NonNull String url,
                                                         @NonNull String assetId,
                                                         @Nullable String audioUrl,
                                                         @Nullable String subtitlesUrl,
                                                         @NonNull String itemId,
                                                         @NonNull String title,
                                                         @Nullable String videoChapter,
                                                         @Nullable String section,
                                                         @Nullable DownloadsMode downloadsMode,
                                                         boolean pushEnable,
                                                         boolean startAutoPlay) {
        // Passes true for the flag between pushEnable and startAutoPlay in the shared content
        // bundle, so every instance made here has it set.
        Bundle args = BaseVideoFragment.getContentBundle(url, assetId, audioUrl, subtitlesUrl,
                itemId, title, videoChapter, section, downloadsMode, pushEnable, true, startAutoPlay);
        FullScreenVideoFragment fragment = new FullScreenVideoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    @NonNull
    public String getAnalyticsScreenName() {
        return FullScreenVideoFragment.class.getSimpleName();
    }

    public void updateAudioPlayingState(boolean enable) { }

    @Override
    public void onPause() {
        // Pausing playback before the base onPause runs stops the video whenever the screen leaves
        // the foreground.
        pauseVideo();
        super.onPause();
    }

    @Override
    public void onPlayerCreated() {
        initCustomProgressView();

        enableRepeatMode();

        videoTitleTextView.setText(title);
        // Read before preparePlayVideo runs: a fresh start plays at once, while a restored state
        // only prepares the player.
        boolean playPreload = !isRestoredState;
        preparePlayVideo(false);

        if (playPreload) {
            playVideo();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        if (isFavorite) {
            // Favorites get a yellow tint; passing null removes the tint so the icon shows its own
            // colors.
            likeImageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.yellow));
        } else {
            likeImageView.setColorFilter(null);
        }
    }
}
