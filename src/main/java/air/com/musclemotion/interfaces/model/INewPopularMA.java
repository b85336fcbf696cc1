/*
 * Adds to pull-to-refresh a feed load that takes a skip count.
 */
package air.com.musclemotion.interfaces.model;

public interface INewPopularMA extends IPullToRefreshMA {
	void loadFeed(int skip);
}
