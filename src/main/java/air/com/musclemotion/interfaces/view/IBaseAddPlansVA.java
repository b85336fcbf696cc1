/*
 * Marks an add-plans view as a pull-to-refresh view, adding no methods.
 */
package air.com.musclemotion.interfaces.view;

public interface IBaseAddPlansVA extends IPullRefreshVA {
}
