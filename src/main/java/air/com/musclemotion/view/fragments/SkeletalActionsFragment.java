/*
 * Shows a scrolling list of skeletal action videos: a presenter loads items for the sub-joint
 * taken from the host activity and hands them back through displayVideos and refreshCurrentVideos.
 * The skeletal id, the sub-joint and the filter button events all go through the host cast to
 * ISkeletalOverviewVA, so a host without that interface fails with ClassCastException. The adapter
 * and recycler are only created in onViewCreated, and displayVideos uses both without null checks,
 * so it must not be called before the view exists.
 */
package air.com.musclemotion.view.fragments;

import app.pager.SkeletalActionsTheoryClickListener;
import app.pager.SkeletalActionsOpenCallback;
import app.pager.SkeletalActionsLikeCallback;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISkeletalActionsPA;
import air.com.musclemotion.interfaces.view.ISkeletalActionsVA;
import air.com.musclemotion.interfaces.view.ISkeletalOverviewVA;
import air.com.musclemotion.presenter.SkeletalActionsPresenter;
import air.com.musclemotion.view.adapters.SkeletalActionsVideoAdapter;
import air.com.musclemotion.view.custom.FilterTypeButton;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SkeletalActionsFragment extends BaseActivityListenerFragment implements ISkeletalActionsVA {

    private SkeletalActionsVideoAdapter adapter;

    private RecyclerView videosRecycler;

    @Override
    public IBasePA.VA createPresenter() {
        return new SkeletalActionsPresenter(this);
    }

    @Override
    public void displayVideos(List<SkeletalActionItem> videos) {
        // Replacing the items and then scrolling to the top makes each new result list start at
        // its first entry.
        adapter.setItems(videos);
        videosRecycler.scrollToPosition(0);
    }

    @Override
    public void filterButtonsCreated(final List<FilterTypeButton> buttons) {
        ((ISkeletalOverviewVA) activityListener).filterButtonsCreated(buttons);
    }

    @Override
    public String getSkeletalId() {
        return ((ISkeletalOverviewVA) activityListener).getSkeletalId();
    }

    @Override
    public String getTagName() {
        return SkeletalActionsFragment.class.getSimpleName();
    }

    @Override
    public void initDataAfterPullToRefresh() {
        // The progress view is shown and old items are cleared before reloading, so the list stays
        // empty until the presenter delivers fresh data; without a presenter, nothing reloads.
        showProgressView();
        if (adapter != null) {
            adapter.clearItems();
        }

        if (getPresenter() != null) {
            ((ISkeletalActionsPA.VA) getPresenter()).loadData(((ISkeletalOverviewVA) activityListener).getSubJoint());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //init adapter
        adapter = new SkeletalActionsVideoAdapter(getActivity());

        // Each listener wraps this fragment, so item, like and muscle taps are handled through
        // this fragment.
        adapter.setClickListener(new SkeletalActionsTheoryClickListener(this));
        adapter.setLikeClickListener(new SkeletalActionsLikeCallback(this));
        adapter.setMuscleClickListener(new SkeletalActionsOpenCallback(this));

        //init recycler
        videosRecycler = view.findViewById(R.id.videosRecycler);
        videosRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The gap between video rows comes from the margin_xs dimension, converted to pixels.
        videosRecycler.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_xs)));
        videosRecycler.setAdapter(adapter);

        //load data
        if (getPresenter() != null) {
            // On recreation from saved state, the presenter is bound to this new view instance
            // before loading, so results reach the current fragment.
            if (savedInstanceState != null)
                ((ISkeletalActionsPA.VA) getPresenter()).setView(this);

            ((ISkeletalActionsPA.VA) getPresenter()).loadData(((ISkeletalOverviewVA) activityListener).getSubJoint());
        }
    }

    @Override
    public void refreshCurrentVideos(@NonNull List<SkeletalActionItem> currentItems) {
        // The adapter is null until onViewCreated runs, so an early refresh is ignored.
        if (adapter != null)
            adapter.refreshCurrentItems(currentItems);
    }

    @Override
    public void unselectFilterButtons() {
        ((ISkeletalOverviewVA) activityListener).unselectFilterButtons();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.skeletal_actions_fragment;
    }
}
