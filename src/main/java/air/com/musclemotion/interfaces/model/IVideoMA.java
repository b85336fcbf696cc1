/*
 * A marker model contract that adds nothing to IBaseMA.
 */
package air.com.musclemotion.interfaces.model;

public interface IVideoMA extends IBaseMA {
}
