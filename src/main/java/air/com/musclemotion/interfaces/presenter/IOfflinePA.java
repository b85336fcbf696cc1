package air.com.musclemotion.interfaces.presenter;

public interface IOfflinePA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {

        void detectCurrentMode();

        void detectInternetConnection();

        boolean isBackAvailable();
    }

    interface MA extends IDrawerBasePA.MA {

        void internetConnectionDetected(boolean connected);
    }
}
