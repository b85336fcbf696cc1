/*
 * Runs the muscular anatomy screen around the presenter built in createPresenter. onCreate finds
 * the search bar, the filter container and the two scroll views before it starts the presenter,
 * because the presenter's callbacks fill filtersContainer. The presenter hands back the filter
 * buttons through filterButtonsCreated and the chosen muscle through showMuscle. showMuscle adds
 * one MuscularAnatomyFragment under a fixed tag, or tells the attached one to switch.
 * showSubMuscle only forwards an id to the presenter, and showMuscleOverview opens the overview
 * screen for an id.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Constants;
import air.com.musclemotion.interfaces.MuscularFragmentEventListener;
import air.com.musclemotion.interfaces.presenter.IMuscularAnatomyPA;
import air.com.musclemotion.interfaces.view.IMuscularAnatomyVA;
import air.com.musclemotion.presenter.MuscularAnatomyPresenter;
import air.com.musclemotion.view.custom.AppSearchView;
import air.com.musclemotion.view.custom.FilterTypeButton;
import air.com.musclemotion.view.fragments.MuscularAnatomyFragment;

import android.os.Bundle;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import app.ui.actions.FilterScrollRunnable;

import java.util.List;
import java.util.Optional;

/**
 * The muscular chapter (drawer item 803): a row of chapter filters over the 2-D muscle model of
 * the chosen chapter, shown by one MuscularAnatomyFragment in fragment_container. A tapped muscle
 * opens its overview.
 */
public class MuscularAnatomyActivity extends DrawerBaseViewActivity<IMuscularAnatomyPA.VA>
        implements IMuscularAnatomyVA, MuscularFragmentEventListener {

    /**
     * The class's simple name, returned by getTagName.
     */
    public static final String TAG = MuscularAnatomyActivity.class.getSimpleName();

    private AppSearchView searchView;
    /**
     * Holds only FilterTypeButton views, because unselectFilterButtons casts every child to that
     * type.
     */
    private LinearLayout filtersContainer;
    /**
     * The filters scroll sideways in portrait and up and down in landscape; one of the two is
     * null.
     */
    @Nullable
    public HorizontalScrollView horizontalScrollView;
    @Nullable
    public ScrollView scrollView;

    @Override
    public IMuscularAnatomyPA.VA createPresenter() {
        return new MuscularAnatomyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.muscular_anatomy_activity;
    }

    @Override
    public int getDrawerId() {
        return Constants.DRAWER_MUSCULAR_ANATOMY;
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.drawer_muscular);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the launch under the "muscular_main" screen name, with no extra parameters.
        App.logScreenLaunch(this, "muscular_main", null);
        searchView = findViewById(R.id.searchView);
        // The listener goes through the static helper, passing this activity, so the helper
        // reaches searchView for the transition.
        searchView.setOnSearchFieldClickListener(() -> onSearchFieldClick(this));
        filtersContainer = findViewById(R.id.filtersLayout);
        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        scrollView = findViewById(R.id.scrollView);
        // Without a presenter, neither the filters nor a muscle is set up.
        if (getPresenter() != null) {
            // After recreation the filter buttons are rebuilt into the new container.
            if (savedInstanceState != null) {
                // setView comes before refreshFilterButtons, so the rebuilt buttons are delivered
                // to this instance and its new container.
                getPresenter().setView(this);
                getPresenter().refreshFilterButtons();
            } else {
                // A first start goes through onViewCreated instead of a refresh.
                getPresenter().onViewCreated();
            }
        }
    }

    public static void onSearchFieldClick(MuscularAnatomyActivity activity) {
        // The search bar is the shared element of the scene transition into SearchActivity.
        activity.startActivity(SearchActivity.prepareIntent(activity, 2),
                SearchActivity.makeSceneTransitionAnimation(activity, activity.searchView));
    }

    /**
     * Scrolls the selected filter into view once it is laid out.
     */
    public static void onFilterTypeSelected(MuscularAnatomyActivity activity, FilterTypeButton button) {
        // The runnable waits in the button's message queue and runs after the work already queued
        // there.
        button.post(new FilterScrollRunnable(activity, button));
    }

    @Override
    public void filterButtonsCreated(List<FilterTypeButton> buttons, @Nullable FilterTypeButton selected) {
        // The old buttons are removed first, so a refresh after recreation does not add
        // duplicates, and the new buttons keep the list's order.
        filtersContainer.removeAllViews();
        for (FilterTypeButton button : buttons) {
            filtersContainer.addView(button);
        }
        // With no selected button nothing more happens; otherwise the selected one is handed to
        // MuscularAnatomyFilterConsumer.
        Optional.ofNullable(selected).ifPresent(new MuscularAnatomyFilterConsumer(this));
    }

    @Override
    public void unselectFilterButtons() {
        // Every child is cast, so any other kind of view in the container would throw
        // ClassCastException here.
        for (int i = 0; i < filtersContainer.getChildCount(); i++) {
            ((FilterTypeButton) filtersContainer.getChildAt(i)).setButtonSelected(false);
        }
    }

    /**
     * Reuses the attached fragment for another chapter instead of stacking a new one.
     */
    @Override
    public void showMuscle(String muscleId) {
        // The lookup uses the class's simple name, the same tag the new fragment is added under
        // below.
        MuscularAnatomyFragment fragment = (MuscularAnatomyFragment) getSupportFragmentManager()
                .findFragmentByTag(MuscularAnatomyFragment.class.getSimpleName());
        if (fragment == null) {
            MuscularAnatomyFragment newFragment = MuscularAnatomyFragment.newInstance(muscleId);
            // commitAllowingStateLoss lets the replace go through even after state has been saved,
            // but such a change can be lost if the activity is later restored.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, newFragment, MuscularAnatomyFragment.class.getSimpleName())
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commitAllowingStateLoss();
        } else {
            fragment.muscleChanged(muscleId);
        }
    }

    @Override
    public void showMuscleOverview(String subMuscleId) {
        // This screen stays below MuscularOverviewActivity in the task.
        startActivity(MuscularOverviewActivity.prepareIntent(this, subMuscleId));
    }

    @Override
    public void showSubMuscle(String id) {
        // The id is dropped when there is no presenter.
        if (getPresenter() != null) {
            getPresenter().showSubMuscle(id);
        }
    }

    @Override
    public int getTopViewsHeight() {
        // A missing toolbar counts as zero height.
        int toolbarHeight = toolbar == null ? 0 : toolbar.getHeight();
        // The toolbar's height is subtracted, not added; for example, a search bar of 56, filters
        // of 48 and a toolbar of 56 give 48.
        return searchView.getHeight() + filtersContainer.getHeight() - toolbarHeight;
    }
}
