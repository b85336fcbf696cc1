/*
 * Supplies a ViewPager with one page per VideoData. URLs ending in "mp4" become video pages built
 * with an argument bundle, image URLs become image pages, and other URLs get no page. Each page
 * that is instantiated is recorded by position in a SparseArray, and destroyItem removes it again.
 * getFragment, notifyCurrentItem and notifyPageChanged read from that array to pass events to live
 * pages. getItemPosition marks every page stale, so notifyDataSetChanged rebuilds them all.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.PagerFragment;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.utils.DebugLogger;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.view.fragments.FavoriteVideoFragment;
import air.com.musclemotion.view.fragments.ImageFragment;
import air.com.musclemotion.view.fragments.BaseVideoFragment;
import air.com.musclemotion.view.fragments.PagerFavoriteVideoFragment;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class VideoPagesAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fragmentManager;
    private List<VideoData> videos;
    /**
     * Holds only the pages that are currently instantiated, keyed by pager position.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();
    /**
     * In playlist mode getItem overwrites chapter and title with each item's own values, so they
     * hold those of the most recently built page.
     */
    private String chapter;
    private String title;
    private String section;
    private boolean isPlaylist;
    private boolean isTheoryExercise;
    private DownloadsMode mode;

    public VideoPagesAdapter(FragmentManager fm, List<VideoData> videos, String chapter, String section, String title, DownloadsMode mode, boolean isTheoryExercise) {
        super(fm);
        this.fragmentManager = fm;
        this.videos = videos;
        this.chapter = chapter;
        this.title = title;
        this.section = section;
        this.mode = mode;
        this.isTheoryExercise = isTheoryExercise;
    }

    private void notifyFragmentOnPageChanged(int position, boolean pageSelected) {
        Fragment fragment = getFragment(position);
        if (fragment instanceof PagerFragment) {
            ((PagerFragment) fragment).onPageChanged(pageSelected);
        }
    }

    public void clear() {
        // Each fragment is removed in its own transaction with commitAllowingStateLoss, so this
        // also runs after state is saved. A failure on one fragment is swallowed and does not stop
        // the others.
        for (int i = 0; i < registeredFragments.size(); i++) {
            try {
                Fragment fragment = registeredFragments.valueAt(i);
                if (fragment != null) {
                    fragmentManager
                            .beginTransaction()
                            .remove(fragment)
                            .commitAllowingStateLoss();
                }
            } catch (Exception e) {
                // some exceptions can be thrown
            }
        }
        registeredFragments.clear();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the super call, so the map drops the page even if super
        // throws.
        registeredFragments.remove(position);
        try {
            super.destroyItem(container, position, object);
        } catch (Exception e) {
            Logger.e(VideoPagesAdapter.class.getSimpleName(), e.getMessage());
        }
    }

    @Override
    public int getCount() {
        return videos != null ? videos.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marking every page as POSITION_NONE makes notifyDataSetChanged recreate all pages
        // through getItem.
        return POSITION_NONE;
    }

    @Nullable
    public Fragment getFragment(int position) {
        // Returns null for a position that was never instantiated or has been destroyed.
        return registeredFragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        if (videos != null) {
            VideoData videoData = videos.get(position);
            String videoUrl = videoData.getVideoUrl();

            // The URL must be non-null. Example: "clip.mp4" gives a video page, "a.jpeg" gives
            // ImageFragment, and "a.gif" falls through to null.
            if (videoUrl.endsWith("mp4")) {
                DebugLogger.e("Adapter", "position:" + position + ", mp4 url:" + videoUrl);
                // isPlaylist is read only here, so setPlaylist affects only pages created after it
                // is called.
                if (isPlaylist) {
                    chapter = videoData.getVideoChapter();
                    title = videoData.getVideoTitle();
                }
                // The page starts its player itself when created (onPlayerCreated), so no init here.
                PagerFavoriteVideoFragment fragment = new PagerFavoriteVideoFragment();
                fragment.setArguments(BaseVideoFragment.getContentBundle(videoData.getItemId(), videoUrl, videoData.getAudioUrl(), videoData.getSubtitlesUrl(), videoData.getVideoId(), chapter, section, title, mode, isPlaylist, false, isTheoryExercise));
                return fragment;
            } else if (videoUrl.endsWith(".png") || videoUrl.endsWith(".jpg") || videoUrl.endsWith(".jpeg")) {
                return ImageFragment.newInstance(videoUrl);
            }
        }
        // Also the result when the list is null.
        return null;
    }

    public VideoData getVideo(int position) {
        // Throws if the list is null or the position is out of range.
        return videos.get(position);
    }

    public List<VideoData> getVideos() {
        return videos;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            // super either returns the fragment already at this position or creates one through
            // getItem. Either way it is recorded here.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        } catch (Exception e) {
            // On failure the error is logged and null is returned, which isViewFromObject accepts.
            Logger.e(VideoPagesAdapter.class.getSimpleName(), "instantiateItem failed at position " + position + ": " + e.getMessage());
            return null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The null check matches the null that instantiateItem returns on failure.
        return object != null && ((Fragment) object).getView() == view;
    }

    public void notifyCurrentItem(int position) {
        Fragment fragment = getFragment(position);
        // The isAdded check skips fragments that are registered but not attached.
        if (fragment instanceof FavoriteVideoFragment && fragment.isAdded()) {
            ((FavoriteVideoFragment) fragment).updateDownloadView();
        }
    }

    public void notifyPageChanged(int position, boolean pageSelected) {
        notifyFragmentOnPageChanged(position, pageSelected);
    }

    public void setPlaylist(boolean playlist) {
        isPlaylist = playlist;
    }

}
