package air.com.musclemotion.interfaces.view;

public interface IIntroductionVA extends IBaseVA {
}
