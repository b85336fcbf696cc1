package air.com.musclemotion.interfaces.model;

public interface ISignupMA extends IBaseMA {
}
