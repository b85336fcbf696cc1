/*
 * Presenter for the folder list screen that adds two things to the pull-to-refresh base: it
 * creates the folders model and, once a sync succeeds, tells an attached view that the pull
 * refresh is finished.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IFoldersListPA;
import air.com.musclemotion.interfaces.view.IFoldersListVA;
import air.com.musclemotion.model.FoldersListModel;

import androidx.annotation.NonNull;

public class FoldersListPresenter extends PullToRefreshPresenter
        implements IFoldersListPA.MA, IFoldersListPA.VA {

    public FoldersListPresenter(@NonNull IFoldersListVA view) {
        super(view);
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance() {
        return new FoldersListModel(this);
    }

    @Override
    public void onViewCreated() {}

    @Override
    public void syncFinishedSuccessfully() {
        // With no attached view the sync result is dropped without error.
        if (getView() != null) {
            ((IFoldersListVA) getView()).pullRefreshed();
        }
    }
}
