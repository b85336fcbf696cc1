package air.com.musclemotion.interfaces.presenter;

public interface IMuscularOverviewPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {
    }

    interface MA extends IPullToRefreshPA.MA {
    }
}
