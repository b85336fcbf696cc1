package air.com.musclemotion.interfaces.model;

public interface IForgotMA extends IBaseMA {
}
