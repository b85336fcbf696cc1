/*
 * Hosts a tabbed ViewPager2 of exercise video pages and collects viewing statistics for one
 * exercise-view analytics event. The presenter comes from createExercisePresenter; when it calls
 * displayExercise, the adapter is built, tab titles are attached, the starting page is chosen and
 * the page-change callback is registered. Each time scrolling settles, the callback pauses
 * playback and refreshes the current page through a posted runnable. Fragments fill the counters
 * and viewed sets through setVideosNumberForEvent and setViewedVideosForEvent. Pressing back sends
 * the event at most once through MixpanelAnalyticsEvents, while onStop hands a snapshot to the
 * presenter for saving; canTrackExerciseViewEvent gates both.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.ExerciseView;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IExercisePA;
import air.com.musclemotion.interfaces.view.IExerciseVA;
import air.com.musclemotion.presenter.ExercisePresenter;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.MixpanelAnalyticsEvents;
import air.com.musclemotion.view.adapters.ExercisePlayerPagerAdapter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public abstract class ExerciseActivity<VA extends IExercisePA.VA>
		extends BaseExerciseActivity<VA>
		implements IExerciseVA {

	public static final String TAG = ExerciseActivity.class.getSimpleName();

	/**
	 * Total number of correct and mistake videos, as reported by the two video fragments through
	 * setVideosNumberForEvent.
	 */
	private int videos = 0;
	private int mistakeVideos = 0;
	/**
	 * Stays false until a fragment calls setVideoStarted(true); while it is false, neither the
	 * event nor the onStop snapshot is produced.
	 */
	private boolean isVideoStarted = false;
	private boolean isActiveMusclesClicked = false;
	/**
	 * Cleared by sendExerciseViewEvent, so after the event is sent, later onStop calls save
	 * nothing.
	 */
	private boolean needToTrackExerciseView = true;

	/**
	 * Sets, so a video watched twice is counted once; the lists sent with the event are copies
	 * made at send time.
	 */
	private Set<Integer> videosViewed = new HashSet<>();
	private Set<Integer> mistakesVideosViewed = new HashSet<>();

	/**
	 * Page index last known as selected, starting at 0; when the pager settles elsewhere, this
	 * page is told it is no longer selected.
	 */
	private int previousSelectedPosition;

	private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
		@Override
		public void onPageScrollStateChanged(int state) {
			// Idle state
			if (state == ViewPager2.SCROLL_STATE_IDLE) {
				if (viewPager != null) {
					// Drops any refresh still pending, so several quick idle states lead to a
					// single refresh.
					viewPager.removeCallbacks(runnable);
				}
				if (previousSelectedPosition != viewPager.getCurrentItem()) {
					pagerAdapter.notifyUnselectedPage(previousSelectedPosition);
					previousSelectedPosition = viewPager.getCurrentItem();
				}
				TabLayout.Tab tab = (tabLayout != null)
						? tabLayout.getTabAt(viewPager.getCurrentItem())
						: null;

				String musclesStr = getString(R.string.muscles);

				// The muscles tab is recognised by comparing its title to the localized string;
				// once set, the flag stays true for the rest of the activity.
				if (tab != null && tab.getText() != null && tab.getText().toString().equals(musclesStr)) {
					isActiveMusclesClicked = true;
				}
				// Posting runs the refresh after the pager has finished its current layout work.
				viewPager.post(runnable);
			}
		}
	};

	private void setTabTitle(TabLayout.Tab tab, int position) {
		tab.setText(pagerAdapter.getPageTitle(position));
	}

	private final Runnable runnable = () -> refreshPlayerPages();

	/**
	 * Pauses every player first, then notifies only the current page, so at most the visible page
	 * resumes.
	 */
	private void refreshPlayerPages() {
		notifyDownloadedViews();
		if (pagerAdapter != null) {
			pagerAdapter.pausePlaying();
			if (viewPager != null) {
				pagerAdapter.notifyPageChanged(viewPager.getCurrentItem());
			}
		}
	}

	private void onMuscularOverviewClick(String muscleId, DialogInterface dialog, int which) {
		// An empty or null muscle id does nothing.
		if (!TextUtils.isEmpty(muscleId) && getPresenter() != null) {
			getPresenter().launchMuscularOverview(muscleId);
		}
	}

	@Override
	public boolean canPlayVideo(int position) {
		// Only the page the pager currently shows may play; e.g. with item 1 on screen,
		// canPlayVideo(0) is false.
		return viewPager != null && viewPager.getCurrentItem() == position;
	}

	/**
	 * Override point for subclasses; the unchecked cast relies on the subclass presenter type
	 * matching VA. It passes the exerciseId and videoId held by the base class.
	 */
	public VA createExercisePresenter() {
		return (VA) new ExercisePresenter<>(this, exerciseId, videoId, null);
	}

	@Override
	public VA createPresenter() {
		return createExercisePresenter();
	}

	@Override
	public final void onInitView() {/*empty*/}

	public ExercisePlayerPagerAdapter createPagerAdapter(boolean showReferredExercise, boolean showSpecificExercise) {
		return new ExercisePlayerPagerAdapter(this,
				showReferredExercise, showSpecificExercise, true);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Navigation and views are set up before the back callback is registered.
		configNavigationViews();
		setupViews();
		configOnBackPressed();
	}

	private void configOnBackPressed(){
		getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				sendExerciseViewEvent();
				// Disabling the callback before calling onBackPressed lets the dispatcher fall
				// through to the default handling instead of re-entering this callback.
				setEnabled(false);
				onBackPressed();
			}
		});
	}

	@Override
	public final void onStop() {
		super.onStop();
		// Unlike sendExerciseViewEvent, this does not clear needToTrackExerciseView, so each stop
		// before back is pressed saves a new snapshot.
		if (canTrackExerciseViewEvent()) {
			getPresenter().saveExerciseViewEvent(
					new ExerciseView(MixpanelAnalyticsEvents.getVideoEntryPoint(),
							MixpanelAnalyticsEvents.getTheorySubChapter(),
							MixpanelAnalyticsEvents.getTheorySubSubChapter(),
							getPresenter().getGeneralExerciseId(),
							getToolbarTitle(),
							videos,
							mistakeVideos,
							new ArrayList<>(videosViewed),
							new ArrayList<>(mistakesVideosViewed),
							isActiveMusclesClicked,
							MixpanelAnalyticsEvents.getIsItemLocked())
			);
		}
	}

	public void setVideosNumberForEvent(int videosNum, String origin) {
		// The origin must match one of the two fragment class names exactly; any other origin is
		// ignored.
		if (origin.equals("ExercisesCorrectVideosFragment"))
			videos = videosNum;
		else if (origin.equals("ExercisesMistakesVideosFragment"))
			mistakeVideos = videosNum;
	}

	public void setViewedVideosForEvent(int videoNumber, String origin) {
		if (origin.equals("ExercisesCorrectVideosFragment"))
			videosViewed.add(videoNumber);
		else if (origin.equals("ExercisesMistakesVideosFragment"))
			mistakesVideosViewed.add(videoNumber);
	}

	public void setVideoStarted(boolean videoStarted) {
		isVideoStarted = videoStarted;
	}

	@Override
	public String getChapter() {
		return "exercise";
	}

	@Override
	public void processMuscleClick(String muscleId) {
		if (getPresenter() != null) {
			getPresenter().processMuscleClick(muscleId);
		}
	}

	@Override
	@Nullable
	public AssetExtendedEJ getCachedExercise() {
		if (getPresenter() != null) {
			return getPresenter().getCachedExercise();
		}
		return null;
	}

	@Override
	public void mistakeVideoSelected(String videoId) {
		if (getPresenter() != null) {
			getPresenter().mistakeVideoSelected(videoId);
		}
	}

	@Override
	public String getSpecificVideoId() {
		if (getPresenter() != null) {
			return getPresenter().getSpecificVideoId();
		}
		return null;
	}

	@Override
	public void exerciseVideoSelected(String videoId) {
		if (getPresenter() != null) {
			getPresenter().exerciseVideoSelected(videoId);
		}
	}

	@Override
	public void finishActivity() {
		if (!isFinishing()) {
			finish();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_exercise;
	}

	@Override
	public void showConnectionError(boolean isOnline, String msg) {
		if (isOnline) {
			// When online, the dialog's action treats msg as a muscle id and opens the muscular
			// overview for it.
			AppModernDialogBuilder.showConnectionAvailableDialog(this,
					(dialog, which) -> onMuscularOverviewClick(msg, dialog, which));
		} else {
			AppModernDialogBuilder.showConnectionErrorDialog(this);
		}
	}

	@Override
	public void displayExercise(boolean showReferredExercise, boolean showSpecificVideo,
								int playingVideoStartingId, int exitVideoStartingId) {
		if (viewPager != null) {
			viewPager.setVisibility(View.VISIBLE);
		}

		int currentPage = 0;
		pagerAdapter = createPagerAdapter(showReferredExercise, showSpecificVideo);
		viewPager.setAdapter(pagerAdapter);

		if (tabLayout != null) {
			new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setTabTitle(tab, position)).attach();
		}
		// The pager starts on page 1 only when there is no starting playing video (-1) but there
		// is an exit video; e.g. (-1, 5) gives page 1, while (3, 5) or (-1, -1) stays on page 0.
		if (playingVideoStartingId == -1 && exitVideoStartingId != -1) {
			currentPage = 1;
		}
		// Page 0 is already the default, so the item is only set for page 1, and only when the
		// adapter has that many pages.
		if (currentPage < pagerAdapter.getItemCount() && currentPage != 0) {
			viewPager.setCurrentItem(currentPage);
		}

		// Keeps 3 neighbouring pages alive when the referred-exercise page is present, otherwise
		// 2.
		viewPager.setOffscreenPageLimit(showReferredExercise ? 3 : 2);

		viewPager.registerOnPageChangeCallback(pageChangeListener);

		// Counts the first video of the starting tab as viewed: correct videos for page 0, mistake
		// videos for page 1.
		if (currentPage == 0) {
			videosViewed.add(1);
		} else {
			mistakesVideosViewed.add(1);
		}
	}

	private boolean canTrackExerciseViewEvent() {
		// All four conditions must hold; a missing presenter or a cached exercise that is not
		// loaded yet blocks tracking.
		return needToTrackExerciseView && isVideoStarted
				&& getPresenter() != null && getPresenter().getCachedExercise() != null;
	}

	public final void sendExerciseViewEvent() {
		if (canTrackExerciseViewEvent()) {
			// The flag is cleared before sending, so the event goes out at most once per activity
			// instance.
			needToTrackExerciseView = false;
			MixpanelAnalyticsEvents.exerciseView(getPresenter().getGeneralExerciseId(),
					getToolbarTitle(),
					videos,
					new ArrayList<>(videosViewed),
					mistakeVideos,
					new ArrayList<>(mistakesVideosViewed),
					isActiveMusclesClicked);
			getPresenter().clearExerciseViewEvent();
		}
	}

}
