/*
 * Lets a FolderVideosListFragment receive both item taps and drag reorders from a VideoAdapter
 * through one object. The reordered list goes to updateFilePosition and the tapped item to
 * processItemClick.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.adapters.VideoAdapter;

import java.util.List;

public final class FolderVideosListener implements VideoAdapter.TheoryClickListener, VideoAdapter.DragListener {
    public final FolderVideosListFragment fragment;

    public FolderVideosListener(FolderVideosListFragment folderVideosListFragment) {
        this.fragment = folderVideosListFragment;
    }

    /**
     * The list comes in raw, without an element type, and is handed on unchanged.
     */
    @Override
    public final void onDragged(List list) {
        this.fragment.updateFilePosition(list);
    }

    @Override
    public final void onTheoryClick(VideoItem videoItem) {
        this.fragment.processItemClick(videoItem);
    }
}
