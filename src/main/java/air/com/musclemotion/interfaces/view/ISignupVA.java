package air.com.musclemotion.interfaces.view;

public interface ISignupVA extends IBaseVA {
}
