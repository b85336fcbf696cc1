/*
 * Adds one call to the home screen view, showing a feed given by an int type.
 */
package air.com.musclemotion.interfaces.view;

public interface INewPopularScreenVA extends IHomeScreenVA {

    void showFeedType(int feedType);
}
