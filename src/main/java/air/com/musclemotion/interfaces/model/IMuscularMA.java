package air.com.musclemotion.interfaces.model;

public interface IMuscularMA extends IBaseMA {
}
