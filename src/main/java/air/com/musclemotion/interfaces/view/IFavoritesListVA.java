package air.com.musclemotion.interfaces.view;

public interface IFavoritesListVA extends IBaseVA {
}
