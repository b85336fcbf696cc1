/*
 * Has the same effect as FolderCreateButtonClickListener: a click shows the create-folder dialog
 * through the fragment's foldersView.
 */
package app.pager;

import air.com.musclemotion.view.fragments.FoldersListFragment;

import android.view.View;

public final class FolderCreateClickListener implements View.OnClickListener {
    public final FoldersListFragment fragment;

    public FolderCreateClickListener(FoldersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.foldersView.showCreateFolderDialog();
    }
}
