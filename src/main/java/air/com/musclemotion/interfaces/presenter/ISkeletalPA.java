package air.com.musclemotion.interfaces.presenter;

public interface ISkeletalPA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
