package air.com.musclemotion.interfaces.view;

public interface ISkeletalVA extends IBaseVA {
}
