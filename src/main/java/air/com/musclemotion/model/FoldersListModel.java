package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.model.IPullToRefreshMA;
import air.com.musclemotion.interfaces.presenter.IFoldersListPA;

/**
 * The folders list loads nothing itself; it only refreshes the server cache on pull.
 */
public class FoldersListModel extends PullToRefreshModel<IFoldersListPA.MA> implements IPullToRefreshMA {

    public FoldersListModel(IFoldersListPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }
}
