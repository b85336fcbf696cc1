package air.com.musclemotion.interfaces.presenter;

public interface IForgotPA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
