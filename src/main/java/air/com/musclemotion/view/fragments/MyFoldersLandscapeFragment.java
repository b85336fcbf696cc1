/*
 * Hosts the folders list and a folder's videos as child fragments and keeps the videos pane in
 * step with the chosen folder. The folder id comes from the arguments set by createFragment and is
 * read in onCreate. showVideos replaces it, and findFragmentAndShowVideos then pushes it to the
 * child videos fragment. In landscape the screen layout is shown and the shared foldersView
 * switches to drawer mode. refreshFolders hands refresh work to the folders list, and
 * pulToRefreshFinished hands it to foldersView.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.FolderVideosFragment;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IMyFoldersLandscapeVA;
import air.com.musclemotion.presenter.MyFoldersLandscapePresenter;
import air.com.musclemotion.utils.FoldersScreenMode;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.util.AppHelpers;

public class MyFoldersLandscapeFragment extends BaseFoldersFragment implements FolderVideosFragment, IMyFoldersLandscapeVA {

    private static final String FOLDER_ID = "folder_id";
    private String folderId;

    public static MyFoldersLandscapeFragment createFragment(String folderId) {
        Bundle args = AppHelpers.newBundleWithString(FOLDER_ID, folderId);
        MyFoldersLandscapeFragment fragment = new MyFoldersLandscapeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public IBasePA.VA createPresenter() {
        return new MyFoldersLandscapePresenter(this);
    }

    @Override
    public String getTagName() {
        return MyFoldersLandscapeFragment.class.getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no id was passed, folderId stays null, and findFragmentAndShowVideos then only
        // unlocks the videos pane.
        if (getArguments() != null && getArguments().containsKey(FOLDER_ID)) {
            folderId = getArguments().getString(FOLDER_ID);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_folders_landscape_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // In portrait, screenLayout keeps the visibility set by its layout and the folders view
        // mode is left unchanged.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            view.findViewById(R.id.screenLayout).setVisibility(View.VISIBLE);
            foldersView.screenModeChanged(FoldersScreenMode.DrawerMode);
        }

        // Runs on every view creation so that an id taken from the arguments, or one set earlier
        // by showVideos, reaches the child videos fragment.
        findFragmentAndShowVideos();
    }


    @Override
    public void showVideos(String folderId) {
        this.folderId = folderId;
        findFragmentAndShowVideos();
    }

    private void findFragmentAndShowVideos() {

        // Nothing happens if the child is not attached yet. The cast expects the videosFragment
        // slot to hold a FolderVideosListFragment.
        FolderVideosListFragment fragment = (FolderVideosListFragment) getChildFragmentManager().findFragmentById(R.id.videosFragment);
        if (fragment != null) {
            if (folderId != null) {
                fragment.showVideos(folderId);
            } else {
                // With no folder there is nothing to load, so the pane is only unlocked.
                fragment.unlockUi();
            }
        }
    }

    @Override
    public void refreshFolders() {
        //Refresh folder fragment
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.filtersFragment);
        if (fragment != null) {
            ((FoldersListFragment) fragment).refreshAdapter();
        }
    }

    @Override
    public void pulToRefreshFinished() {
        foldersView.refreshDataAfterPullToRefresh();
    }
}
