package air.com.musclemotion.interfaces.presenter;

public interface IMuscularPA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
