package air.com.musclemotion.interfaces.view;

public interface IFavoritesVA extends IBaseVA {
}
