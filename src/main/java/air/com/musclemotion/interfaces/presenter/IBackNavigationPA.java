package air.com.musclemotion.interfaces.presenter;

public interface IBackNavigationPA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
