/*
 * Model contract with one operation, which loads a single plan by its id.
 */
package air.com.musclemotion.interfaces.model;

public interface IStartDayCalendarMA extends IBaseMA {

    void loadPlan(String planId);
}
