/*
 * Specializes the generic video adapter for muscular action items without adding behavior; both
 * constructors hand their arguments straight to the parent.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.entities.MuscularActionItem;

import android.app.Activity;

import java.util.List;

public class MusculaActionsVideoAdapter extends VideoAdapter<MuscularActionItem> {

    public MusculaActionsVideoAdapter(Activity context) {
        super(context);
    }

    public MusculaActionsVideoAdapter(List<MuscularActionItem> items, Activity activity) {
        super(items, activity);

    }
}
