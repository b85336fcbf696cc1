/*
 * Shows the user's auto-load sets as tabs, with one ViewPager2 page per type. The setup runs in a
 * loop: onViewCreated and refreshData ask the presenter to loadTypes, and the presenter answers
 * through displayTypes. displayTypes rebuilds the adapter, the page-change callback and the
 * TabLayoutMediator each time it runs, and removes the previous callback and mediator first.
 * Events from the pages go up through itemRemoved, autoloadSelected and doNextAction to the
 * inherited loadsListener. refreshAdapter and the scroll callback both depend on mAdapter, so they
 * need displayTypes to have run at least once.
 */
package air.com.musclemotion.view.fragments.workout.edit.autoloads;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.TypeEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMyLoadsPA;
import air.com.musclemotion.interfaces.view.IMyLoadsVA;
import air.com.musclemotion.presenter.MyLoadsPresenter;
import air.com.musclemotion.view.activities.AutoLoadsActivity;
import air.com.musclemotion.view.adapters.edit.autoloads.MyAutoLoadsViewPagerAdapter;
import air.com.musclemotion.view.fragments.workout.edit.BaseLoadsAdapterFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public class MyLoadsFragment extends BaseLoadsAdapterFragment implements IMyLoadsVA {

    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private View viewPagerContainer;
    private MyAutoLoadsViewPagerAdapter mAdapter;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public String getTagName() {
        return "MyLoadsFragment";
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.my_loads_fragment;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new MyLoadsPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout = view.findViewById(R.id.autoloadsTypeTabLayout);
        viewPager = view.findViewById(R.id.autoloadsTypeViewPager);
        viewPagerContainer = view.findViewById(R.id.viewPagerContainer);
        // The click does something only when the host is AutoLoadsActivity; under any other
        // activity it is ignored.
        view.findViewById(R.id.setAutoLoadsBtn).setOnClickListener(v -> {
            if (getActivity() instanceof AutoLoadsActivity) {
                ((AutoLoadsActivity) getActivity()).onAddNewLoadsClick();
            }
        });

        // Loading the types leads the presenter to call displayTypes, which builds the tabs and
        // pager.
        if (getPresenter() != null) {
            ((IMyLoadsPA.VA) getPresenter()).loadTypes();
        }
    }

    @Override
    public void displayTypes(List<TypeEntity> types) {
        // The tab strip and pager are made visible even when the fragment is detached, but the
        // adapter is built only when an activity exists.
        tabLayout.setVisibility(View.VISIBLE);
        viewPagerContainer.setVisibility(View.VISIBLE);
        if (getActivity() == null) {
            return;
        }
        mAdapter = new MyAutoLoadsViewPagerAdapter(this, types);
        viewPager.setAdapter(mAdapter);
        // All pages are kept alive; for example, 3 types gives a limit of 3. With zero types,
        // Math.max raises the value to 1, because ViewPager2 rejects 0.
        viewPager.setOffscreenPageLimit(Math.max(1, mAdapter.getItemCount()));
        // Without this step, each refresh would add another callback, and resetSelection would run
        // once per earlier refresh.
        if (pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // The selection is reset only after a swipe has fully settled, using the page that
                // ended up current.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mAdapter.resetSelection(viewPager.getCurrentItem());
                }
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // The old mediator is detached so only the newest one drives the tabs from the new
        // adapter.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) ->
                tab.setText(mAdapter.getPageTitle(position)));
        tabLayoutMediator.attach();
    }

    @Override
    public void itemRemoved() {
        loadsListener.itemRemoved();
    }

    @Override
    public void autoloadSelected(int type) {
        loadsListener.autoloadSelected(type);
    }

    /**
     * Throws if called before displayTypes has created mAdapter.
     */
    public void refreshAdapter() {
        mAdapter.refreshData();
    }

    @Override
    public void goBackScreen() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    /**
     * Unlocks the UI, then reloads the types; the reply rebuilds the whole adapter through
     * displayTypes.
     */
    public void refreshData() {
        unlockUi();
        if (getPresenter() != null) {
            ((IMyLoadsPA.VA) getPresenter()).loadTypes();
        }
    }

    @Override
    public void doNextAction() {
        loadsListener.autoloadsConfigured();
    }

    @Override
    public void resetSelection(int position) {
        // The position argument is ignored; the page currently shown is always used instead.
        if (mAdapter != null && viewPager != null) {
            mAdapter.resetSelectionCurrent(viewPager.getCurrentItem());
        }
    }

}
