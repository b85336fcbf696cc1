package air.com.musclemotion.interfaces.view;

public interface IForgotVA extends IBaseVA {
}
