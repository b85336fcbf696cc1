package air.com.musclemotion.interfaces.view;

public interface ISignInWithEmailVA extends IBaseVA {
}
