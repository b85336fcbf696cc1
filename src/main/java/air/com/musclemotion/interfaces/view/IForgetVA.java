package air.com.musclemotion.interfaces.view;

public interface IForgetVA extends IBaseVA {
}
