/*
 * Base for workout fragments whose host activity must implement listener type L, stored in
 * onAttach.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.IEventActivityListener;

import android.content.Context;

public abstract class BaseEventActivityListenerFragment<T extends IBasePA.VA, L extends IEventActivityListener> extends BaseWorkoutFragment<T> {

    public L listener;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // Because of erasure, this cast only checks IEventActivityListener; a wrong L fails
            // later on use.
            listener = (L) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement extended IEventActivityListener");
        }
    }

}
