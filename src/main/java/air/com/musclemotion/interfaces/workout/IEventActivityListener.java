/*
 * Declares listener calls for a fragment's back press and for a named event, with or without a
 * Bundle of extras.
 */
package air.com.musclemotion.interfaces.workout;

import android.os.Bundle;

public interface IEventActivityListener {

    void onFragmentBackPressed();

    void actionEvent(String event);

    void actionEvent(String event, Bundle extra);
}
