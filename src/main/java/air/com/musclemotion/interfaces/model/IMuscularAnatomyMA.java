/*
 * Extends IDrawerBaseMA with one data-loading call that needs a Context.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface IMuscularAnatomyMA extends IDrawerBaseMA {
	void loadData(Context context);
}
