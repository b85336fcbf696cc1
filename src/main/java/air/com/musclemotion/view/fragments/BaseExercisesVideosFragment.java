/*
 * Shows an exercise's videos as pages of a ViewPager, with circle indicators for portrait and
 * landscape and a description text under the pages. When the view is created it takes the cached
 * exercise from the host activity, finishing the host if there is none, and asks the presenter to
 * load or restore the videos. The presenter answers through showVideoList, which builds the
 * adapter and links page changes to playback: dragging or settling pauses the current page, and
 * going idle posts a runnable to the pager. The presenter keeps the saved pager position that
 * initVideoPlayer, pausePlaying and updateFragments write and read back. Subclasses decide what
 * selecting a video does and when the player is ready.
 */
package air.com.musclemotion.view.fragments;

import app.pager.ExerciseVideosPageRunnable;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.interfaces.IExercisePlayerPageListener;
import air.com.musclemotion.interfaces.IVideoPlayerController;
import air.com.musclemotion.interfaces.IVideoPlayerItem;
import air.com.musclemotion.interfaces.PagerFragment;
import air.com.musclemotion.interfaces.presenter.IBaseExercisesVideosPA;
import air.com.musclemotion.interfaces.view.IBaseExercisesVideosVA;
import air.com.musclemotion.interfaces.view.IExerciseVA;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.utils.PlayerManager;
import air.com.musclemotion.view.adapters.VideoPagesAdapter;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseExercisesVideosFragment
        extends BaseActivityListenerFragment<IBaseExercisesVideosPA.VA, IExerciseVA>
        implements IBaseExercisesVideosVA, IExercisePlayerPageListener, IVideoPlayerController {

    /**
     * Created in onViewCreated and released in onDestroyView, so the non-null promise holds only
     * between those two calls.
     */
    @NonNull
    private PlayerManager playerManager;
    private ViewPager viewPager;
    /**
     * Set by showVideoList and indexed by pager position in onPageSelected, so it must stay in the
     * same order as the adapter's video list.
     */
    public List<IVideoPlayerItem> videoItems;
    public VideoPagesAdapter pagerAdapter;

    private CirclePageIndicator indicator;
    private CirclePageIndicator indicatorLandscape;
    private FrameLayout indicatorLandscapeContainer;
    private LinearLayout buttonsContainer;
    private TextView descriptionView;
    private ScrollView descriptionContainer;

    @Override
    public int getLayoutResId() {
        return R.layout.exercises_videos_fragment;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        playerManager = new PlayerManager(getContext());
        viewPager = view.findViewById(R.id.view_pager);
        indicator = view.findViewById(R.id.indicator);
        indicatorLandscapeContainer = view.findViewById(R.id.indicatorLandscapeContainer);
        indicatorLandscape = view.findViewById(R.id.indicatorLandscape);
        buttonsContainer = view.findViewById(R.id.buttons_container);
        // Touches on the buttons and on the description are forwarded to the pager, so a swipe
        // that starts over them still turns the page.
        buttonsContainer.setOnTouchListener((v, event) -> viewPager.onTouchEvent(event));
        descriptionView = view.findViewById(R.id.descriptionView);
        descriptionView.setOnTouchListener((v, event) -> viewPager.onTouchEvent(event));
        descriptionContainer = view.findViewById(R.id.descriptionContainer);

        // empty cache
        AssetExtendedEJ exercise = activityListener.getCachedExercise();
        // With no cached exercise the host is finished and the method returns before the presenter
        // is bound, so no videos are requested.
        if (exercise == null) {
            activityListener.finishActivity();
            return;
        }

        if (getPresenter() != null) {
            getPresenter().setView(this);
            // A saved state means the view is being recreated, so the presenter restores the
            // videos instead of loading them again; both calls get the host's specific video id.
            if (savedInstanceState != null) {
                getPresenter().restoreVideos(exercise, activityListener.getSpecificVideoId());
            } else {
                getPresenter().loadVideos(exercise, activityListener.getSpecificVideoId());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        playerManager.release();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The indicators, toolbar and buttons are laid out differently per orientation, so their
        // visibility is worked out again for the new configuration.
        updateIndicatorsVisibility();
    }

    /**
     * The indicators are visible only with more than one video: a list of one hides both, and so
     * does a null list. In portrait the buttons are shown unless the host's flag from
     * getEasternEgg is set and its views are not visible; they are then made INVISIBLE, so they
     * keep their space. In landscape the toolbar and buttons are removed, and the landscape
     * indicator container is shown when that flag is set or when the host's views are visible.
     */
    private void updateIndicatorsVisibility() {
        int visibility = videoItems != null && videoItems.size() > 1 ? View.VISIBLE : View.GONE;
        indicator.setVisibility(visibility);

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            indicatorLandscapeContainer.setVisibility(View.GONE);
            indicatorLandscape.setVisibility(View.GONE);
            // The show and hide animations use fill-after, which keeps the buttons drawn at their
            // translated place; clearing the animation puts them back before their visibility is
            // set.
            buttonsContainer.clearAnimation();
            if (activityListener.getEasternEgg()) {
                if (activityListener.getViewsVisibility() == View.VISIBLE) {
                    buttonsContainer.setVisibility(View.VISIBLE);
                } else {
                    buttonsContainer.setVisibility(View.INVISIBLE);
                }
            } else {
                buttonsContainer.setVisibility(View.VISIBLE);
            }
            activityListener.getToolbar().setVisibility(View.VISIBLE);
        } else {
            activityListener.getToolbar().setVisibility(View.GONE);
            buttonsContainer.clearAnimation();
            buttonsContainer.setVisibility(View.GONE);
            indicatorLandscape.setVisibility(visibility);
            if (activityListener.getEasternEgg()) {
                indicatorLandscapeContainer.setVisibility(View.VISIBLE);
            } else {
                if (activityListener.getViewsVisibility() == View.VISIBLE) {
                    indicatorLandscapeContainer.setVisibility(View.VISIBLE);
                } else {
                    indicatorLandscapeContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showVideoList(ArrayList<VideoData> videoList, int position, List<IVideoPlayerItem> videoItems) {
        this.videoItems = videoItems;

        viewPager.setVisibility(View.VISIBLE);
        // The adapter gets one page per entry of videoList, along with the host's chapter,
        // section, mode and theory-exercise flag.
        pagerAdapter = new VideoPagesAdapter(
                getChildFragmentManager(),
                videoList,
                activityListener.getChapter(),
                activityListener.getSection(),
                "",
                activityListener.getMode(),
                activityListener.isTheoryExercise()
        );
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The asset URL comes from the item at the same index as the selected page, which
                // relies on videoItems lining up with videoList.
                onVideoSelected(videoItems.get(position).getAssetUrl());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Idle posts the page runnable to the pager's queue, so it runs after the scroll
                // has settled. Dragging pauses the page being left. Settling pauses it as well and
                // then refreshes the pages on either side.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        getViewPager(BaseExercisesVideosFragment.this).post(new ExerciseVideosPageRunnable(BaseExercisesVideosFragment.this));
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        pausePlaying();
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        pausePlaying();
                        refreshFragments(BaseExercisesVideosFragment.this);
                        break;
                }
            }
        });
        // With a limit of 1 the pager keeps only the pages next to the current one, which is why
        // updateFragments looks only one page to each side.
        viewPager.setOffscreenPageLimit(1);
        indicator.setViewPager(viewPager);
        indicatorLandscape.setViewPager(viewPager);

        // This runs after the indicators are bound and videoItems is stored, so the indicator
        // count check sees the new list.
        updateIndicatorsVisibility();
        try {
            // Player setup and the description are posted so they run after the pager has laid out
            // and created the current page's fragment. Any exception here is printed and
            // swallowed, so the caller never sees it.
            viewPager.setCurrentItem(position);
            viewPager.post(() -> {
                initVideoPlayer();
                displayDescription();
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The static helpers let code outside this class reach the private viewPager, updateFragments,
     * playVideo and displayDescription through an instance.
     */
    public static void refreshFragments(BaseExercisesVideosFragment fragment) {
        fragment.updateFragments();
    }

    public static ViewPager getViewPager(BaseExercisesVideosFragment fragment) {
        return fragment.viewPager;
    }

    public abstract void onVideoSelected(String key);

    public abstract boolean isPlayerReady();

    public static void startVideo(BaseExercisesVideosFragment fragment) {
        fragment.playVideo();
    }

    @Override
    public int getPosition() {
        return viewPager.getCurrentItem();
    }

    /**
     * An event is logged only for a non-empty video id; null or "" logs nothing.
     */
    private void logFirebaseVideoIdEvent(@Nullable final String videoId) {
        if (!TextUtils.isEmpty(videoId)) {
            final String EVENT = "view_item";
            final String CONTENT_TYPE = "exercises_video_player";
            App.logFirebaseAnalytics(EVENT, "item_id", videoId, getActivity(), CONTENT_TYPE, null);
        }
    }

    /**
     * True only when the adapter exists, the current index is within its count and the URL matches
     * the current page's video. For example, index 2 with a count of 2 gives false without reading
     * any page.
     */
    @Override
    public boolean isPageOnFront(String assetUrl) {
        return assetUrl != null
                && pagerAdapter != null
                && pagerAdapter.getCount() > viewPager.getCurrentItem()
                && assetUrl.equals(pagerAdapter.getVideo(viewPager.getCurrentItem()).getVideoUrl());
    }

    /**
     * Without a presenter the saved position reads as 0, and setPagerSavedPosition does nothing.
     */
    private int getPagerSavedPosition() {
        if (getPresenter() != null) {
            return getPresenter().getPagerSavedPosition();
        }
        return 0;
    }

    private void setPagerSavedPosition(int position) {
        if (getPresenter() != null) {
            getPresenter().setPagerSavedPosition(position);
        }
    }

    /**
     * Nothing happens until the subclass reports the player ready. The current item is stored as
     * the saved position, and then the fragment at that position is looked up, so the player
     * starts on the page now on screen. That page also updates its views and logs its video id.
     */
    private void initVideoPlayer() {
        if (!isPlayerReady()) {
            return;
        }
        if (viewPager == null) {
            return;
        }
        setPagerSavedPosition(viewPager.getCurrentItem());
        if (pagerAdapter != null) {
            Fragment off = pagerAdapter.getFragment(getPagerSavedPosition());
            if (off instanceof PagerFragment) {
                final FavoriteVideoFragment fragment = (FavoriteVideoFragment) off;
                fragment.initPlayer();
                fragment.updateInitialViewsVisibility();
                logFirebaseVideoIdEvent(fragment.getVideoId());
            }
        }
    }

    private void playVideo() {
        initVideoPlayer();
        if (viewPager != null && pagerAdapter != null) {
            // If the player was not ready, initVideoPlayer returned before saving, so the old
            // saved position is kept. For example, saved 1 and current 3 passes true as the
            // changed flag; after a successful save the two match and false is passed.
            pagerAdapter.notifyPageChanged(viewPager.getCurrentItem(), viewPager.getCurrentItem() != getPagerSavedPosition());
        }
    }

    @Override
    public void pausePlaying() {
        // Called when a drag starts and again while settling, so the saved position is the page
        // being scrolled away from. That page is told through onFragmentStartScrolled.
        setPagerSavedPosition(viewPager.getCurrentItem());
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getFragment(getPagerSavedPosition());
            if (fragment instanceof PagerFragment) {
                ((PagerFragment) fragment).onFragmentStartScrolled();
            }
        }
    }

    @Override
    public void notifyDownloadedViews() {
        if (pagerAdapter != null) {
            // Only the adapter's current item is refreshed, not the whole data set.
            pagerAdapter.notifyCurrentItem(viewPager.getCurrentItem());
        }
    }

    @Override
    public void notifyPageChanged() {
        if (viewPager != null) {
            // The readiness check is repeated when the posted task runs, because the player may
            // change state between posting and running.
            viewPager.post(() -> {
                if (isPlayerReady()) {
                    playVideo();
                }
            });
        }
    }

    @Override
    public void notifyPreviousPosition() {
        if (pagerAdapter != null) {
            // All pages are notified, unlike notifyDownloadedViews, which refreshes only the
            // current one.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public PlayerManager getPlayerManager() {
        return playerManager;
    }

    /**
     * Only the neighbours of the saved position are refreshed, with bounds checks. For example,
     * saved 0 with 3 pages refreshes only page 1, and a single page refreshes none.
     */
    private void updateFragments() {
        if (viewPager == null) {
            return;
        }
        if (pagerAdapter == null) {
            return;
        }
        Fragment fragment;
        if ((getPagerSavedPosition() + 1) < pagerAdapter.getCount()) {
            fragment = pagerAdapter.getFragment(getPagerSavedPosition() + 1);
            if (fragment instanceof PagerFragment) {
                ((FavoriteVideoFragment) fragment).updateInitialViewsVisibility();
            }
        }
        if ((getPagerSavedPosition() - 1) >= 0) {
            fragment = pagerAdapter.getFragment(getPagerSavedPosition() - 1);
            if (fragment instanceof PagerFragment) {
                ((FavoriteVideoFragment) fragment).updateInitialViewsVisibility();
            }
        }
    }

    @Override
    public void showBottomViews() {
        // With the host's getEasternEgg flag set, the portrait buttons are made visible and slide
        // up over 300 ms, and the landscape indicator container slides in over 100 ms in either
        // orientation. Without the flag, the container is only shown, with no animation, and only
        // in landscape.
        if (activityListener.getEasternEgg()) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                buttonsContainer.setVisibility(View.VISIBLE);
                TranslateAnimation showAnimation = createShowAnimation();
                showAnimation.setDuration(300);
                buttonsContainer.startAnimation(showAnimation);
            }
            TranslateAnimation showAnimation = createShowAnimation();
            showAnimation.setDuration(100);
            indicatorLandscapeContainer.startAnimation(showAnimation);
        } else {
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                indicatorLandscapeContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void hideBottomViews() {
        // This mirrors showBottomViews. With the flag set, the buttons are not made invisible;
        // fill-after keeps them drawn at the hidden offset until updateIndicatorsVisibility clears
        // the animation.
        if (activityListener.getEasternEgg()) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                TranslateAnimation hideAnimation = createHideAnimation();
                hideAnimation.setDuration(300);
                buttonsContainer.startAnimation(hideAnimation);
            }
            TranslateAnimation hideAnimation = createHideAnimation();
            hideAnimation.setDuration(100);
            indicatorLandscapeContainer.startAnimation(hideAnimation);
        } else {
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                indicatorLandscapeContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void addBottomMargin(int size){
        // The container's layout params are cast to LinearLayout's type, so a different parent
        // layout would throw ClassCastException. requestLayout applies the new margin.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) descriptionContainer.getLayoutParams();
        params.bottomMargin = size;
        descriptionContainer.requestLayout();
    }

    private TranslateAnimation createShowAnimation() {
        // The slide starts as far down as the buttons are tall and ends at rest. The height is
        // read when the animation is created: a 120 px container slides from 120 to 0, and before
        // layout a height of 0 gives no movement.
        TranslateAnimation animation = new TranslateAnimation(0, 0, buttonsContainer.getHeight(), 0);
        animation.setFillAfter(true);
        return animation;
    }

    private TranslateAnimation createHideAnimation() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, buttonsContainer.getHeight());
        animation.setFillAfter(true);
        return animation;
    }

    public static void showDescription(BaseExercisesVideosFragment fragment) {
        fragment.displayDescription();
    }

    /**
     * The description text comes from the presenter; without one the view keeps its current text.
     */
    private void displayDescription() {
        if (getPresenter() != null) {
            descriptionView.setText(getPresenter().getDescription());
        }
    }
}
