package air.com.musclemotion.interfaces.model;

public interface IFavoritesListMA extends IBaseMA {
}
