/*
 * Two no-argument callbacks: one runs on a page change, one refreshes the action button.
 */
package air.com.musclemotion.interfaces;

public interface IPageChangeListener {
	void pageChanged();
	void refreshActionButton();
}
