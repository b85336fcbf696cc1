/*
 * Opens the create-folder dialog through the fragment's foldersView when the button is clicked.
 */
package app.pager;

import air.com.musclemotion.view.fragments.FoldersListFragment;

import android.view.View;

public final class FolderCreateButtonClickListener implements View.OnClickListener {
    public final FoldersListFragment fragment;

    public FolderCreateButtonClickListener(FoldersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // foldersView is read at click time, so it must be set by then.
        fragment.foldersView.showCreateFolderDialog();
    }
}
