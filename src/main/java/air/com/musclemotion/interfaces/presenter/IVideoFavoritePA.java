package air.com.musclemotion.interfaces.presenter;

public interface IVideoFavoritePA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
