/*
 * Passes clicks on a FolderNameView, along with the clicked view, to one of its two static routing
 * methods chosen by the construction index.
 */
package air.com.musclemotion.view.custom;

import android.view.View;

public final class FolderNameClickListener implements View.OnClickListener {
    public final int index;
    public final FolderNameView view;

    public FolderNameClickListener(FolderNameView folderNameView, int i) {
        this.index = i;
        this.view = folderNameView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                FolderNameView.routeNameClick(this.view, view);
                return;
            // Index 0 reaches the name handler; every other value, not only 1, reaches the action
            // handler.
            default:
                FolderNameView.routeActionClick(this.view, view);
                return;
        }
    }
}
