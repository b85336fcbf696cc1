package app.view.listeners;

import air.com.musclemotion.entities.workout.SetEntity;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.view.adapters.EditSetsAdapter;

/**
 * Applies a chosen rest value to one set. It updates the row's rest option view and stores the
 * same value on the set entity.
 */
public final class SetRestResultCallback implements ResultCallback {

    public final EditSetsAdapter.SetViewHolder holder;
    public final SetEntity set;

    public SetRestResultCallback(EditSetsAdapter.SetViewHolder holder, SetEntity set) {
        this.holder = holder;
        this.set = set;
    }

    @Override
    public final void onResult(Object result) {
        // The result must be an Integer, otherwise the cast throws ClassCastException.
        final Integer restValue = (Integer) result;
        // The view shows the number as plain text, so 60 is shown as "60", before the entity is
        // updated.
        holder.restOptionView.setValue(String.valueOf(restValue));
        set.setRest(restValue);
    }
}
