package air.com.musclemotion.interfaces.presenter;

public interface IPaymentPA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
