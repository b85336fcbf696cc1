package air.com.musclemotion.interfaces.model;

public interface IFavoritesMA extends IBaseMA {
}
