package air.com.musclemotion.interfaces.model;

public interface ILoginMA extends IBaseMA {
}
