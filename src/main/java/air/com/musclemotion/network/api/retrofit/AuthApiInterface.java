package air.com.musclemotion.network.api.retrofit;

public interface AuthApiInterface {
}
