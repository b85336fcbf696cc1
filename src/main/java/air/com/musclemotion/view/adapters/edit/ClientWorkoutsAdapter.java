/*
 * Reuses the workouts adapter unchanged, only forwarding the context to its constructor.
 */
package air.com.musclemotion.view.adapters.edit;

import air.com.musclemotion.view.adapters.WorkoutsAdapter;

import android.content.Context;

public class ClientWorkoutsAdapter extends WorkoutsAdapter {

    public ClientWorkoutsAdapter(Context context) {
        super(context);
    }
}
