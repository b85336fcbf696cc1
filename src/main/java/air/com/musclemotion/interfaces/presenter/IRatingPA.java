package air.com.musclemotion.interfaces.presenter;

public interface IRatingPA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
