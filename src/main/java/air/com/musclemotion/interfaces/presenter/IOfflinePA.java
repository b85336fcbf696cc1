package air.com.musclemotion.interfaces.presenter;

public interface IOfflinePA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {
    }

    interface MA extends IDrawerBasePA.MA {
    }
}
