/*
 * Subtype of IBaseMA that declares no methods of its own.
 */
package air.com.musclemotion.interfaces.model;

public interface IPlanActivityMA extends IBaseMA {
}
