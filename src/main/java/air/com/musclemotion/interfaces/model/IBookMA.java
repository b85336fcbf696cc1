package air.com.musclemotion.interfaces.model;

public interface IBookMA extends IBaseMA {
}
