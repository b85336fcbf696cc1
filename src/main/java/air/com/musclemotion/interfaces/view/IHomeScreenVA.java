package air.com.musclemotion.interfaces.view;

public interface IHomeScreenVA extends IDrawerBaseVA {
}
