package air.com.musclemotion.interfaces.model;

public interface ISignInWithEmailMA extends IBaseMA {
}
