package air.com.musclemotion.interfaces.view;

public interface IPaymentVA extends IBaseVA {
}
