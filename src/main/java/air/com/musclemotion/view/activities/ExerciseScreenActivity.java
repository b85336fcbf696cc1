/*
 * Drawer screen that lists exercises in a tabbed ViewPager2, with a search bar and a row of filter
 * buttons. onCreate binds the views and then calls the presenter's onViewCreated; showInitialData,
 * called by the presenter, builds the pager adapter and tabs. When paging settles,
 * currentItemPosition is updated and the current page's fragment redraws its filters. Filter
 * buttons appear only when the list the presenter sends matches the current tab (0 for
 * showFilters, 1 for model body parts), and the tab index survives recreation through the saved
 * state. Titles and the drawer mode are chosen by the presenter.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Constants;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IExercisesScreenPA;
import air.com.musclemotion.interfaces.view.ExercisesModeChangeListener;
import air.com.musclemotion.interfaces.view.IExercisesScreenVA;
import air.com.musclemotion.interfaces.view.IFilterFragment;
import air.com.musclemotion.presenter.ExerciseScreenPresenter;
import air.com.musclemotion.utils.DebugLogger;
import air.com.musclemotion.view.adapters.BaseViewPagerAdapter;
import air.com.musclemotion.view.adapters.ExercisesPagerAdapter;
import air.com.musclemotion.view.custom.AppSearchView;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public class ExerciseScreenActivity<PA extends IExercisesScreenPA.VA>
		extends DrawerBaseViewActivity<PA>
		implements IExercisesScreenVA, ExercisesModeChangeListener {

	public static final String TAG = ExerciseScreenActivity.class.getSimpleName();
	public static final String MODE_KEY = "mode_key";
	private static final String CURRENT_ITEM_POSITION = "current_item_position";

	public ViewPager2 viewPager;
	public ExercisesPagerAdapter pagerAdapter;
	public AppSearchView searchView;
	private TabLayout tabLayout;

	/**
	 * Index of the current tab, which decides which filter set may be shown; it is 0 unless
	 * restored from saved state.
	 */
	private int currentItemPosition;

	private LinearLayout filtersContainer;
	/**
	 * Set to false when a new page is selected and back to true once showFilterButtons has filled
	 * the container; isFilterButtonsClickEnabled reports it, so clicks are refused during a page
	 * switch.
	 */
	private boolean areFilterButtonsEnabled;
	private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
		@Override
		public void onPageScrollStateChanged(int state) {
			if(state == ViewPager2.SCROLL_STATE_IDLE) {
				// Posted so the position is read, and the filters applied, after the pager has
				// settled.
				viewPager.post(new Runnable() {
					@Override
					public void run() {
						currentItemPosition = viewPager.getCurrentItem();
						applyCurrentFilters();
					}
				});
			}
		}
		@Override
		public void onPageSelected(int position) {
			areFilterButtonsEnabled=false;
		}
	};

	public static Intent createIntent(Context context, String mode) {
		return AppUtils2.createExtraIntent(context, ExerciseScreenActivity.class, MODE_KEY, mode);
	}

	@Override
	public final int getLayoutId() {
		return R.layout.exercises_layout;
	}

	@Override
	public final void onInitState(Bundle savedInstanceState) {/*empty*/}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// Restored before the views are bound, so filter callbacks from the presenter see the
			// saved tab.
			currentItemPosition = savedInstanceState.getInt(CURRENT_ITEM_POSITION);
		}
		viewPager = findViewById(R.id.viewPager);
		tabLayout = findViewById(R.id.tabLayout);
		searchView = findViewById(R.id.searchView);
		searchView.setOnSearchFieldClickListener(prepareSearchFieldClickListener());
		filtersContainer = findViewById(R.id.filtersLayout);
		initViews();
		// The presenter is started only after every view is bound, because its callbacks use them.
		if (getPresenter() != null) { getPresenter().onViewCreated();}
		DebugLogger.e(TAG, AppUtils2.newBuilder("onCreate savedInstanceState == null ").append(savedInstanceState == null).toString());
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		DebugLogger.e(TAG, "onNewIntent");
	}

	@Override
	public final void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(CURRENT_ITEM_POSITION, currentItemPosition);
	}

	@Override
	public int getDrawerId() {
		return Constants.DRAWER_EXERCISES;
	}

	@Override
	public String getDrawerTitle() {
		return getString(R.string.drawer_exercises);
	}

	@Override
	public String getTagName() {
		return TAG;
	}

	@Override
	public int getTopViewsHeight() {
		// Sum of the three top views; it is 0 before layout has measured them.
		return tabLayout.getHeight() + searchView.getHeight() + filtersContainer.getHeight();
	}

	@Override
	public void onBackPressed() {
		// Default back handling applies only while the drawer is open; otherwise the screen
		// finishes at once.
		if (drawer != null && drawer.isOpen()) {
			super.onBackPressed();
		} else {
			finish();
		}
	}

	@Override
	public void orientationScreen() {
		setOrientationSensorForAndroid();
	}

	public void initViews() {/*empty*/}

	@Override
	public void initDrawer() {
		if (getPresenter() != null) {getPresenter().initDrawerByMode();}
	}

	public AppSearchView.OnSearchFieldClickListener prepareSearchFieldClickListener() {
		return () -> startSearchActivity();
	}

	public Intent createSearchIntent() {
		return SearchActivity.prepareIntent(this, 1);
	}

	private void startSearchActivity() {
		// Starts search with a scene transition from the search view.
		startActivity(createSearchIntent(), SearchActivity.makeSceneTransitionAnimation(this, searchView));
	}

	/**
	 * Override point for subclasses; the unchecked cast relies on the presenter matching PA.
	 */
	public PA createScreenPresenter() {
		return (PA) new ExerciseScreenPresenter<>(this);
	}

	@Override
	public PA createPresenter() {
		return createScreenPresenter();
	}

	public ExercisesPagerAdapter createPagerAdapter(String galleryIdentificator) {
		return new ExercisesPagerAdapter(this, galleryIdentificator);
	}

	@Override
	public void showInitialData(String galleryIdentificator) {
		unlockUi();
		searchView.setVisibility(View.VISIBLE);
		viewPager.setVisibility(View.VISIBLE);
		pagerAdapter = createPagerAdapter(galleryIdentificator);
		viewPager.setAdapter(pagerAdapter);
		viewPager.registerOnPageChangeCallback(pageChangeListener);
		// The limit equals the page count, so every page stays alive and getFragment can find the
		// fragment for any tab.
		viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
		tabLayout.setVisibility(View.VISIBLE);
		filtersContainer.setVisibility(View.VISIBLE);
		// Tab titles come from the adapter, so the adapter must be set before the mediator is
		// attached.
		new TabLayoutMediator(tabLayout, viewPager,
				(tab, position) -> setTabTitle(tab, position)).attach();
	}


	private void setTabTitle(TabLayout.Tab tab, int position) {
		tab.setText(pagerAdapter.getPageTitle(position));
	}

	private void removeFragmentFromActivity() {
		try {
			Fragment exerciseFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
			if (exerciseFragment != null) {
				// commitAllowingStateLoss lets the removal go ahead even after state has been
				// saved; any exception is swallowed.
				getSupportFragmentManager().beginTransaction().remove(exerciseFragment).commitAllowingStateLoss();
			}
		} catch (Exception ex) {
			//empty
		}
	}

	@Override
	public void refreshViews() {
		if (pagerAdapter != null) {
			pagerAdapter.refreshFragments();
		}
	}

	@Override
	public void changeTitle(String muscleName) {
		if (getPresenter() != null) {
			getPresenter().setMuscleName(muscleName);
		}

	}

	@Override
	public void launchExercisesByModelActivity(String muscleName, String muscleCover) {
		startActivity(ExercisesByMuscleActivity.Companion.prepareIntent(this, muscleName, muscleCover));
	}

	@Override
	public void closeScreen() {
		removeFragmentFromActivity();
		// Calls the parent's back handling directly, skipping this class's override, which would
		// otherwise finish the screen.
		super.onBackPressed();
	}

	@Override
	public void setNewTitle(String newTitle) {
		// Uses the parent's setTitle, because this class's setTitle ignores its argument.
		super.setTitle(newTitle);
	}

	public void removeFilter() {
		filtersContainer.removeAllViews();
	}

	@Override
	public void setTitle(String exercisesTitle) {
		if (getPresenter() != null) {
			getPresenter().setTitleByMode();
		}


	}

	@Override
	public void showDefaultTitle() {
		super.setTitle(getDrawerTitle());
	}

	public void showFilterButtons(List<FilterTypeButton> filterButtons) {
		// Clears the container first, so the new buttons replace the old ones instead of being
		// added to them.
		filtersContainer.removeAllViews();
		for(FilterTypeButton button : filterButtons) {
			 filtersContainer.addView(button);
		}
		areFilterButtonsEnabled = true;
	}

	@Override
	public void unselectFilterButtons() {
		for(int counter=0; counter<filtersContainer.getChildCount(); counter++) {
			// The cast holds because children are only added through showFilterButtons.
			FilterTypeButton filterTypeButton = (FilterTypeButton) filtersContainer.getChildAt(counter);
			filterTypeButton.setButtonSelected(false);
		}
	}

	@Override
	public boolean isFilterButtonsClickEnabled() {
		return areFilterButtonsEnabled;
	}

	public final void applyCurrentFilters() {
		BaseViewPagerAdapter currentPagerAdapter = pagerAdapter;
		if(currentPagerAdapter != null) {
			// The adapter's fragment at the current tab is expected to implement IFilterFragment;
			// nothing happens when there is no presenter or no fragment.
			IFilterFragment fragment = (IFilterFragment) currentPagerAdapter.getFragment(currentItemPosition);
			if (getPresenter() != null && fragment != null) {
				fragment.showCurrentFilterViews();
			}
		}
	}

	@Override
	public void showFilters(List<FilterTypeButton> filterButtons) {
		// Only applies on tab 0; on other tabs the buttons are dropped.
		if (currentItemPosition == 0) {
			showFilterButtons(filterButtons);
		}
	}

	@Override
	public void showHamburgerView() {
		if (drawer != null) drawer.changeBackToHamburger(this, toolbar);
	}

	@Override
	public void showFiltersByModel(List<FilterTypeButton> filterButtons) {
		showModelBodyParts(filterButtons);
	}

	@Override
	public void showModelBodyParts(List<FilterTypeButton> filterButtons) {
		// Only applies on tab 1.
		if (currentItemPosition == 1) {
			showFilterButtons(filterButtons);
		}
	}

	@Override
	public void removeFilterButtons() {
		removeFilter();
	}

	@Override
	public void refreshCachesFinished() {
		if (getPresenter() != null) {
			getPresenter().databaseCacheRefreshed();
		}
	}
}
