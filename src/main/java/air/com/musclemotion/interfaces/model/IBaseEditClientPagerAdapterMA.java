/*
 * Subtype of IPullToRefreshMA that declares no methods of its own.
 */
package air.com.musclemotion.interfaces.model;

public interface IBaseEditClientPagerAdapterMA extends IPullToRefreshMA {
}
