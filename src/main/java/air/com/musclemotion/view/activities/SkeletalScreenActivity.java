/*
 * Shows the skeletal kinesiology screen under the navigation drawer: a search field, a row of
 * filter buttons supplied by the presenter, and a container holding a RotateVideoFragment. Bone
 * and joint taps arrive through SkeletalFragmentEventListener, are logged to analytics and are
 * forwarded to the presenter. The presenter then calls back into showBone, showSingleBone or
 * showBoneOverview, which refresh the fragment or open another activity. On a fresh start the
 * presenter runs onViewCreated; after recreation it is given this view again and only rebuilds the
 * filter buttons.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Constants;
import air.com.musclemotion.interfaces.SkeletalFragmentEventListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISkeletalScreenPA;
import air.com.musclemotion.interfaces.view.ISkeletalScreenVA;
import air.com.musclemotion.presenter.SkeletalScreenPresenter;
import air.com.musclemotion.view.custom.AppSearchView;
import air.com.musclemotion.view.custom.FilterTypeButton;
import air.com.musclemotion.view.fragments.RotateVideoFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SkeletalScreenActivity extends DrawerBaseViewActivity implements ISkeletalScreenVA,
																				SkeletalFragmentEventListener {

	public static final String TAG = SkeletalScreenActivity.class.getSimpleName();

	private AppSearchView searchView;
	private LinearLayout filtersContainer;

	@Override
	public IBasePA.VA createPresenter() {
		return new SkeletalScreenPresenter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.skeletal_screen_activity;
	}

	@Override
	public int getDrawerId() {
		return Constants.DRAWER_KINESIOLOGY_SKELETAL;
	}

	@Override
	public void initViews(@Nullable Bundle savedState) {

	}

	@Override
	public String getDrawerTitle() {
		return getString(R.string.drawer_kinesiology);
	}

	/**
	 * Logs a "view_item" analytics event for the "skeletal_main" screen, with the tapped id as
	 * "item_id" and the kind ("bone" or "joint") as "item_category".
	 */
	private void logSkeletalClick(String type, String itemId) {
		Bundle bundle = new Bundle();
		bundle.putString("item_id", itemId);
		bundle.putString("item_category", type);
		App.logFirebaseAnalytics("view_item", bundle, this, "skeletal_main", null);
	}

	/**
	 * Looks for an existing fragment by the class simple name; if one is found it is refreshed
	 * with the new geometry instead of being replaced, otherwise a new fragment is created for
	 * that geometry.
	 */
	private void showFragment(@Nullable String geometryName) {

		RotateVideoFragment fragment = (RotateVideoFragment) getSupportFragmentManager()
				.findFragmentByTag(RotateVideoFragment.class.getSimpleName());

		if (fragment == null) {
			RotateVideoFragment newFragment = RotateVideoFragment.newInstance(geometryName);
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.fragment_container, newFragment, newFragment.getTagName());
			transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			// commitAllowingStateLoss lets the replace run even after the activity state has been
			// saved, where commit would throw; the change may then be missing after a restore.
			transaction.commitAllowingStateLoss();
		} else {
			// Refresh fragment with another anatomyItem
			fragment.skeletalChanged(geometryName);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App.logScreenLaunch(this, "skeletal_main", null);

		searchView = findViewById(R.id.searchView);

		// Tapping the search field opens SearchActivity with content style 3, animating from the
		// search view as a shared element.
		searchView.setOnSearchFieldClickListener(() ->
				startActivity(SearchActivity.prepareIntent(this, 3),
						SearchActivity.makeSceneTransitionAnimation(this, searchView)));


		filtersContainer = findViewById(R.id.filtersLayout);


		if (getPresenter() != null) {
			// A non-null saved state means the activity was recreated, so the presenter is pointed
			// at this new view and asked only to rebuild the filter buttons rather than to restart
			// its full load.
			if (savedInstanceState != null) {
				((ISkeletalScreenPA.VA) getPresenter()).setView(this);
				((ISkeletalScreenPA.VA) getPresenter()).refreshFilterButtons();
			} else {
				((ISkeletalScreenPA.VA) getPresenter()).onViewCreated();
			}

		}
	}

	@Override
	public void onBackPressed() {
		// With the drawer closed, the fragment in the container is removed before the default back
		// handling runs; any exception from that removal is swallowed, so back navigation still
		// proceeds.
		if (!drawer.isOpen()) {
			try {
				Fragment f = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
				if (f != null) {
					getSupportFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
				}
			} catch (Exception e) {
			}
		}
		super.onBackPressed();
	}

	@Override
	public void openBone(String boneId) {
		if (getPresenter() != null) {
			// Logging sits inside the presenter check, so a tap is only counted when it can
			// actually be forwarded.
			logSkeletalClick("bone", boneId);
			((ISkeletalScreenPA.VA) getPresenter()).openBone(boneId);
		}
	}

	@Override
	public void openJoint(String jointId) {
		if (getPresenter() != null) {
			logSkeletalClick("joint", jointId);
			((ISkeletalScreenPA.VA) getPresenter()).openJoint(jointId);
		}
	}

	@Override
	public void showBone(String names) {
		showFragment(names);
	}

	/**
	 * Show bone card
	 */
	@Override
	public void showSingleBone(String name) {
		startActivity(BoneActivity.prepareIntent(this, name));
	}

	/**
	 * Show bone overview
	 */
	@Override
	public void showBoneOverview(String boneName) {
		// A null or empty bone name shows a toast instead of starting the overview screen.
		if (!TextUtils.isEmpty(boneName)) {
			startActivity(SkeletalOverviewActivity.prepareIntent(this, boneName));
		} else {
			App.getApp().showToast(getString(R.string.cannot_open_bone_info));
		}
	}

	@Override
	public String getTagName() {
		return TAG;
	}


	@Override
	public void filterButtonsCreated(List<FilterTypeButton> types) {
		// Old buttons are cleared first, so each call replaces the row rather than appending to
		// it.
		filtersContainer.removeAllViews();
		for (FilterTypeButton type : types) {
			filtersContainer.addView(type);
		}
	}

	@Override
	public void unselectFilterButtons() {
		for (int i = 0; i < filtersContainer.getChildCount(); i++) {
			// Every child is cast to FilterTypeButton, which holds because filterButtonsCreated is
			// the only place that adds children to this container.
			FilterTypeButton type = (FilterTypeButton) filtersContainer.getChildAt(i);
			type.setButtonSelected(false);
		}
	}

	@Override
	public int getToolbarHeight() {
		// Returns 0 when there is no toolbar, so getTopViewsHeight then subtracts nothing.
		return toolbar == null ? 0 : toolbar.getHeight();
	}

	@Override
	public int getTopViewsHeight() {
		// Example: a search view of 120 px, filters of 80 px and a toolbar of 56 px give 120 + 80
		// - 56 = 144.
		int result = searchView.getHeight() + filtersContainer.getHeight() - getToolbarHeight();
		return result;
	}
}
