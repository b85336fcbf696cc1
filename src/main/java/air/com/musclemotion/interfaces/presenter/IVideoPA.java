package air.com.musclemotion.interfaces.presenter;

public interface IVideoPA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
