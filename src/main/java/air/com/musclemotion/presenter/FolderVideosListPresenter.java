/*
 * Connects a folder's video list screen to its model, on top of the pull-to-refresh base. View
 * requests, such as loading a folder's videos or saving a new order, go to the model. Model
 * results, the loaded list and a finished sync, go back to the view. Each hop first checks that
 * the model or view is still present and otherwise drops the call silently.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IFolderVideosListMA;
import air.com.musclemotion.interfaces.presenter.IFolderVideosListPA;
import air.com.musclemotion.interfaces.view.IFolderVideosListVA;
import air.com.musclemotion.interfaces.view.IPullRefreshVA;
import air.com.musclemotion.model.FolderVideosListModel;

import androidx.annotation.NonNull;

import java.util.List;

public class FolderVideosListPresenter extends PullToRefreshPresenter
        implements IFolderVideosListPA.MA, IFolderVideosListPA.VA {

    public FolderVideosListPresenter(@NonNull IFolderVideosListVA view) {
        // The view is cast to the pull-to-refresh type the base constructor takes; a view lacking
        // that type fails here with a ClassCastException.
        super((IPullRefreshVA) view);
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        // The model gets this presenter so it can answer through videosLoaded and
        // syncFinishedSuccessfully.
        return new FolderVideosListModel(this);
    }

    @Override
    public void loadVideosByFolderId(String folderId) {
        if (getModel() != null) {
            ((IFolderVideosListMA) getModel()).loadVideosByFolderId(folderId);
        }
    }

    @Override
    public void onViewCreated() {}

    @Override
    public void syncFinishedSuccessfully() {
        if (getView() != null) {
            ((IFolderVideosListVA) getView()).pullRefreshed();
        }
    }

    @Override

    public void updateFilePosition(List<VideoItem> list, String folderId) {
        // The list and folder id are forwarded unchanged; without a model the new order is not
        // saved.
        if (getModel() != null) {
            ((IFolderVideosListMA) getModel()).updateFilePosition(list, folderId);
        }
    }

    @Override
    public void videosLoaded(List<VideoItem> list) {
        // Both view calls need an attached view; with none, the loaded list is discarded and
        // nothing is unlocked.
        if (getView() != null) {
            ((IFolderVideosListVA) getView()).unlockUi();
            ((IFolderVideosListVA) getView()).showVideos(list);
        }
    }
}
