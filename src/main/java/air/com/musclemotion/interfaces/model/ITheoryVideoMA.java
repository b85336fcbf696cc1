package air.com.musclemotion.interfaces.model;

public interface ITheoryVideoMA extends IBaseMA {
}
