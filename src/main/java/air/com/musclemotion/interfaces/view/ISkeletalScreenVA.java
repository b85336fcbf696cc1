package air.com.musclemotion.interfaces.view;

public interface ISkeletalScreenVA extends IBaseVA {
}
