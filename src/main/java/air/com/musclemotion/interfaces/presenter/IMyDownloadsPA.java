package air.com.musclemotion.interfaces.presenter;

public interface IMyDownloadsPA extends IOfflinePA {

    interface VA extends IOfflinePA.VA {
    }

    interface MA extends IOfflinePA.MA {
    }
}
