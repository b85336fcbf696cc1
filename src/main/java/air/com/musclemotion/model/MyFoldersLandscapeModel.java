package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.model.IPullToRefreshMA;
import air.com.musclemotion.interfaces.presenter.IPullToRefreshPA;

/**
 * The landscape folders screen loads nothing itself; it only refreshes the server cache on pull.
 */
public class MyFoldersLandscapeModel extends PullToRefreshModel<IPullToRefreshPA.MA> implements IPullToRefreshMA {

    public MyFoldersLandscapeModel(IPullToRefreshPA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }
}
