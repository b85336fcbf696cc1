package air.com.musclemotion.interfaces.model;

public interface IBaseLanguageMA extends IBaseMA {
}
