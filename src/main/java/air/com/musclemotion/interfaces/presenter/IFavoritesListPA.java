package air.com.musclemotion.interfaces.presenter;

public interface IFavoritesListPA {

    interface VA extends IBasePA.VA {
    }

    interface MA extends IBasePA.MA {
    }
}
