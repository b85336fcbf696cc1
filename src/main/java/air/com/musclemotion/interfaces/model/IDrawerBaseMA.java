package air.com.musclemotion.interfaces.model;

public interface IDrawerBaseMA extends IBaseMA {
}
