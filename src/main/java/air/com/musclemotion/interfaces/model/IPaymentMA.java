/*
 * Model calls to load plans and to track the payment screen.
 */
package air.com.musclemotion.interfaces.model;

public interface IPaymentMA extends IBaseMA {

    void loadPlans();

    void trackPaymentScreen();
}
