/*
 * Shows the videos of one folder in an editable, reorderable list and passes user actions to a
 * presenter or to the hosting foldersView. The folder id comes from the fragment arguments or from
 * a later showVideos(String) call. Once the list view exists, the id goes to the presenter, which
 * answers through showVideos(List); that list is cached in foldersView and shown by the adapter.
 * Drag reorders go back to the presenter with the stored folder id, deletes open a dialog in
 * foldersView, and taps launch an exercise screen or a video screen.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IFolderVideosListPA;
import air.com.musclemotion.interfaces.view.IFolderVideosListVA;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.presenter.FolderVideosListPresenter;
import air.com.musclemotion.view.activities.BaseExerciseActivity;
import air.com.musclemotion.view.activities.TheoryVideoActivity;
import air.com.musclemotion.view.adapters.DragAndDropHelperCallback;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.custom.SpacesItemDecoration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FolderVideosListFragment extends BaseFoldersFragment implements IFolderVideosListVA {

    public static final String KEY_FOLDER = "key_folder";

    private RecyclerView videosRecycler;

    private VideoAdapter adapter;
    /**
     * Kept so that a reorder can be saved against the folder on screen; it stays null until it is
     * set from the arguments or by showVideos(String).
     */
    private String folderId;

    @Override
    public IBasePA.VA createPresenter() {
        return new FolderVideosListPresenter(this);
    }

    @Override
    public String getTagName() {
        return FolderVideosListFragment.class.getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments may be absent, in which case folderId stays null and onViewCreated loads
        // nothing.
        if (getArguments() != null) {
            if (getArguments().containsKey(KEY_FOLDER)) {
                folderId = getArguments().getString(KEY_FOLDER);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videosRecycler = view.findViewById(R.id.recycler_view);
        adapter = new VideoAdapter(getActivity());
        // The adapter runs in edit mode for the whole life of this list.
        adapter.applyEditMode(true);
        adapter.setDeleteClickListener(deleteClickListener);
        adapter.setClickListener(this::processItemClick);
        adapter.setDragListener(this::updateFilePosition);

        videosRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        videosRecycler.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_xs)));
        // ItemTouchHelper handles drag gestures on the list through a callback built around the
        // same adapter.
        DragAndDropHelperCallback callback = new DragAndDropHelperCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(videosRecycler);
        videosRecycler.setAdapter(adapter);

        // Loading starts only when a folder id was supplied; otherwise the list stays empty until
        // showVideos(String) is called.
        if (!TextUtils.isEmpty(folderId)) {
            showVideos(folderId);
        }
    }

    @Override
    public void pullRefreshed() {
        foldersView.refreshDataAfterPullToRefresh();
    }

    /**
     * The id is stored before the presenter is asked, so later reorders use this folder even when
     * there is no presenter yet and nothing loads.
     */
    public void showVideos(String folderId) {
        this.folderId = folderId;

        if (getPresenter() != null) {
            ((IFolderVideosListPA.VA) getPresenter()).loadVideosByFolderId(folderId);
        }
    }

    /**
     * The adapter is created in onViewCreated, so this callback needs that to have run. The list
     * goes to foldersView for playlist caching before the adapter shows it.
     */
    @Override
    public void showVideos(List<VideoItem> list) {
        foldersView.cacheVideosForPlaylist(list);
        adapter.setItems(list);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.folder_videos_list_fragment;
    }

    /**
     * Clicks are ignored once the fragment has no view.
     */
    void processItemClick(VideoItem videoItem) {
        if (getView() != null) {
            // An item whose chapter is "exercise" opens the exercise screen with its item id,
            // section and asset id; every other chapter opens the video screen.
            if ("exercise".equals(videoItem.getVideoChapter())) {
                Intent intent = BaseExerciseActivity.prepareIntent(getContext(),
                        videoItem.getItemId(),
                        videoItem.getSection(),
                        videoItem.getAssetId());
                foldersView.launchIntent(intent, false);
            } else {
                // A non-exercise item without an asset URL has nothing to play, so the click does
                // nothing.
                if (TextUtils.isEmpty(videoItem.getAssetUrl())) {
                    return;
                }

                VideoData data = new VideoData(videoItem.getAssetUrl(),
                        videoItem.getAssetId(),
                        videoItem.getAudioUrl(),
                        videoItem.getItemId(),
                        videoItem.getSubtitlesUrl());

                // A null or empty chapter falls back to "theory". For example, an item with
                // chapter "" opens the video screen with chapter "theory".
                String chapter = !TextUtils.isEmpty(videoItem.getVideoChapter()) ? videoItem.getVideoChapter() : "theory";
                Intent intent = TheoryVideoActivity.prepareIntent(getContext(),
                        data,
                        chapter,
                        videoItem.getSection(),
                        videoItem.getText());

                foldersView.launchIntent(intent, false);
            }
        }
    }

    /**
     * Null items from the adapter are ignored; any other item is handed to the delete dialog that
     * foldersView shows.
     */
    private ResultCallback<VideoItem> deleteClickListener = new ResultCallback<VideoItem>() {
        @Override
        public void onResult(@Nullable VideoItem videoItem) {
            if (videoItem != null) {
                foldersView.showDeleteVideoDialog(videoItem);
            }
        }
    };

    /**
     * Sends the reordered list together with the current folderId; without a presenter the new
     * order is not passed on.
     */
    void updateFilePosition(List<VideoItem> files) {
        if (getPresenter() != null) {
            ((IFolderVideosListPA.VA) getPresenter()).updateFilePosition(files, folderId);
        }
    }
}
