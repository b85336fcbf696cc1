package air.com.musclemotion.interfaces.view;

public interface IFavoritesPagerFragment {
}
