/*
 * Shows a vertical list of muscular-action videos for the body part the host activity currently
 * has selected. The host must implement IMuscularOverviewVA. The presenter is asked to load,
 * reload or refresh actions by part id and answers through displayActions, refreshChangedItems and
 * refreshDataInDatabase. Results whose id does not match the host's current part id are ignored.
 * Pull-to-refresh hides the swipe container until matching data comes back.
 */
package air.com.musclemotion.view.fragments;

import app.pager.MuscularActionsTheoryClickListener;
import app.pager.MuscularActionsLikeCallback;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.MuscularActionItem;
import air.com.musclemotion.interfaces.IMuscleChangeListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IMuscularActionsPA;
import air.com.musclemotion.interfaces.view.IMuscularActionsVA;
import air.com.musclemotion.interfaces.view.IMuscularOverviewVA;
import air.com.musclemotion.presenter.MuscularActionsPresenter;
import air.com.musclemotion.view.adapters.MusculaActionsVideoAdapter;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MuscularActionsFragment extends BaseActivityListenerFragment implements IMuscleChangeListener, IMuscularActionsVA {

    private RecyclerView videosRecycler;
    private MusculaActionsVideoAdapter adapter;

    @Override
    public String getTagName() {
        return MuscularActionsFragment.class.getSimpleName();
    }

    /**
     * Reloads the list for whatever part id the host now reports; it does nothing while no
     * presenter exists.
     */
    @Override
    public void muscleChanged() {
        if (getPresenter() != null) {
            ((IMuscularActionsPA.VA) getPresenter()).loadActions( ((IMuscularOverviewVA) activityListener).getPartId() );
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.videosRecycler = view.findViewById(R.id.videosRecycler);
        this.adapter = new MusculaActionsVideoAdapter(getActivity());
        // Taps on a video and taps on its like control go to separate listener objects, each given
        // this fragment.
        this.adapter.setClickListener(new MuscularActionsTheoryClickListener(this));
        this.adapter.setLikeClickListener(new MuscularActionsLikeCallback(this));
        this.videosRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Every item is spaced by the margin_xs dimension, converted to whole pixels.
        this.videosRecycler.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_xs)));
        this.videosRecycler.setAdapter(this.adapter);

        String partId = ((IMuscularOverviewVA) activityListener).getPartId();
        // Without a part id from the host nothing is loaded, and the list stays empty until
        // muscleChanged is called.
        if (partId == null) {
            return;
        }

        if (getPresenter() != null) {
            // A non-null saved state means the view was recreated, so the presenter is rebound to
            // this instance before loading.
            if (savedInstanceState != null) {
                ((IMuscularActionsPA.VA) getPresenter()).setView(this);
            }
            ((IMuscularActionsPA.VA) getPresenter()).loadActions(partId);
        }
    }

    public void refreshActions() {
        // The swipe container is hidden before the refresh request, and displayActions makes it
        // visible again once matching data arrives.
        returnInitialViewsState();
        if (getPresenter() != null) {
            ((IMuscularActionsPA.VA) getPresenter()).refreshActions( ((IMuscularOverviewVA) activityListener).getPartId() );
        }
    }

    @Override
    public void refreshDataInDatabase() {
        ((IMuscularOverviewVA) activityListener).pullToRefreshDone();
    }

    @Override
    public void refreshChangedItems(List<MuscularActionItem> items) {
        // The adapter is created in onViewCreated, so updates that arrive before then are dropped.
        if (adapter != null) {
            adapter.refreshCurrentItems(items);
        }
    }

    private void returnInitialViewsState() {
        if (getSwipeContainer() != null) {
            getSwipeContainer().setVisibility(View.GONE);
        }
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new MuscularActionsPresenter(this);
    }

    @Override
    public void displayActions(List<MuscularActionItem> actions, String muscleId) {
        // Results are applied only when muscleId equals the host's current part id, so a response
        // for a part chosen earlier is dropped. A null part id drops every result. The list then
        // scrolls to the top so the new items start from their first entry.
        if (((IMuscularOverviewVA) activityListener).getPartId() != null && ((IMuscularOverviewVA) activityListener).getPartId().equals(muscleId)) {
            unlockUi();
            if (getSwipeContainer() != null) {
                getSwipeContainer().setVisibility(View.VISIBLE);
            }
            adapter.setItems(actions);
            videosRecycler.scrollToPosition(0);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.muscular_actions_fragment;
    }
}
