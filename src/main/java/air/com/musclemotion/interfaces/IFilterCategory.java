package air.com.musclemotion.interfaces;

public interface IFilterCategory<T> {
}
