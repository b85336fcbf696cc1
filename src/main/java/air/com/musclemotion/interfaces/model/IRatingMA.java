package air.com.musclemotion.interfaces.model;

public interface IRatingMA extends IBaseMA {
}
