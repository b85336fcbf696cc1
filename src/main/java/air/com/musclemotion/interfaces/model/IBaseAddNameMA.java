/*
 * Tutorial flag pair: one call checks whether the tutorial was shown, the other marks it as shown.
 */
package air.com.musclemotion.interfaces.model;

public interface IBaseAddNameMA extends IBaseMA {
	void checkIsTutorialWasShown();
	void makeTutorialShown();
}
