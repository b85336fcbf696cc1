package air.com.musclemotion.interfaces.model;

public interface ISkeletalMA extends IBaseMA {
}
