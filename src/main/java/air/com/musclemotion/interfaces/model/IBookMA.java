/*
 * A model that loads book content, or assistive data from the database only, given a Context.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface IBookMA extends IBaseMA {

    void loadAssistiveFromDatabaseOnly(Context context);

    void loadContent(Context context);
}
