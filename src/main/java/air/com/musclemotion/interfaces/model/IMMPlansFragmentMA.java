/*
 * Extends IBasePlansFragmentMA with a boolean isPaid query.
 */
package air.com.musclemotion.interfaces.model;

public interface IMMPlansFragmentMA extends IBasePlansFragmentMA {
	boolean isPaid();
}
