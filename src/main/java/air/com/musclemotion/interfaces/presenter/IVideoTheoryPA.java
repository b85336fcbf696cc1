package air.com.musclemotion.interfaces.presenter;

public interface IVideoTheoryPA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
