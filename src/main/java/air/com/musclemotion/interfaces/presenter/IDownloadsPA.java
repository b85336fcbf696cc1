package air.com.musclemotion.interfaces.presenter;

public interface IDownloadsPA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
