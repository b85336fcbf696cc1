/*
 * Lists the folders held by the hosting foldersView and switches between that list and an
 * empty-state screen. The adapter takes its folders straight from foldersView, and refreshAdapter
 * reads them again and rechecks the empty state after they change. Both create-folder buttons, the
 * one under the list and the one inside the empty view, get click listeners built around this
 * fragment.
 */
package air.com.musclemotion.view.fragments;

import app.pager.FolderCreateButtonClickListener;
import app.pager.FolderCreateClickListener;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IFoldersListPA;
import air.com.musclemotion.interfaces.view.IFoldersListVA;
import air.com.musclemotion.presenter.FoldersListPresenter;
import air.com.musclemotion.view.adapters.FoldersAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FoldersListFragment extends BaseFoldersFragment implements IFoldersListVA {

    private RecyclerView videosRecycler;

    private FoldersAdapter adapter;
    private View emptyView;
    private ImageView createFolderBtnEmptyView;
    private ImageView createFolderBottomButton;

    @Override
    public IBasePA.VA createPresenter() {
        return new FoldersListPresenter(this);
    }

    @Override
    public String getTagName() {
        return FoldersListFragment.class.getSimpleName();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds this fragment as the presenter's view once the layout exists; the presenter was
        // also built with this fragment in createPresenter.
        if (getPresenter() != null) {
            ((IFoldersListPA.VA) getPresenter()).setView(this);
        }

        videosRecycler = view.findViewById(R.id.videosRecycler);
        // The adapter's first items come from foldersView, and foldersView is also passed to the
        // adapter.
        adapter = new FoldersAdapter(foldersView.getFolders(), foldersView);
        videosRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        videosRecycler.setAdapter(adapter);

        createFolderBottomButton = view.findViewById(R.id.createFolderBtn);
        createFolderBottomButton.setOnClickListener(new FolderCreateButtonClickListener(this));

        emptyView = view.findViewById(R.id.empty_view);
        createFolderBtnEmptyView = view.findViewById(R.id.createFolderBtnEmptyView);
        createFolderBtnEmptyView.setOnClickListener(new FolderCreateClickListener(this));

        // Sets the starting visibility from the adapter's item count, after every view it touches
        // has been found.
        updateEmptyView();
    }

    @Override
    public void pullRefreshed() {
        foldersView.refreshDataAfterPullToRefresh();
    }

    /**
     * Shows one state at a time. With show true the swipe container, the list and the bottom
     * create button are hidden and the empty view is shown; false reverses each of these. The
     * swipe container is changed only when it exists.
     */
    private void showEmptyView(boolean show) {
        if (show) {
            if (getSwipeContainer() != null) {
                getSwipeContainer().setVisibility(View.GONE);
            }

            videosRecycler.setVisibility(View.GONE);
            createFolderBottomButton.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            if (getSwipeContainer() != null) {
                getSwipeContainer().setVisibility(View.VISIBLE);
            }

            videosRecycler.setVisibility(View.VISIBLE);
            createFolderBottomButton.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing before onViewCreated has built the adapter, so an earlier refresh is dropped;
     * onViewCreated then reads the folders from foldersView anyway.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.setItems(foldersView.getFolders());
            updateEmptyView();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.folders_list_fragment;
    }

    /**
     * Zero items shows the empty view and one or more shows the list; a null adapter leaves
     * visibility unchanged.
     */
    private void updateEmptyView() {
        if (adapter != null) {
            if (adapter.getItemCount() > 0) {
                showEmptyView(false);
            } else {
                showEmptyView(true);
            }
        }
    }
}
