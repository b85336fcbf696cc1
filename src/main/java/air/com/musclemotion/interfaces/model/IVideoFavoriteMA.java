package air.com.musclemotion.interfaces.model;

public interface IVideoFavoriteMA extends IBaseMA {
}
