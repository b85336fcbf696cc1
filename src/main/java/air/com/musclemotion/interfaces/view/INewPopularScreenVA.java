package air.com.musclemotion.interfaces.view;

public interface INewPopularScreenVA extends IBaseVA {
}
