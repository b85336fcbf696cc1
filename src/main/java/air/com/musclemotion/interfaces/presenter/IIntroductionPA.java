package air.com.musclemotion.interfaces.presenter;

public interface IIntroductionPA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
