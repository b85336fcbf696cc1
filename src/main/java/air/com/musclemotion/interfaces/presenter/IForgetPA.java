package air.com.musclemotion.interfaces.presenter;

public interface IForgetPA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
