/*
 * Base for the loads fragments: on attach it takes the fragment two levels up as the listener that
 * subclasses reach through a public field.
 */
package air.com.musclemotion.view.fragments.workout.edit.autoloads;

import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IBaseMMLoadsVA;
import air.com.musclemotion.interfaces.view.IMMLoadsVA;
import air.com.musclemotion.view.fragments.BaseFragment;

import android.content.Context;

public abstract class BaseMMLoadsFragment<VA extends IBasePA.VA> extends BaseFragment<VA> implements IBaseMMLoadsVA {

    /**
     * Null when attached without a parent fragment.
     */
    public IMMLoadsVA parentListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // the listener is the fragment that holds the navigation host
        if (getParentFragment() != null) {
            // A grandparent not implementing IMMLoadsVA throws ClassCastException; no grandparent
            // gives null.
            parentListener = (IMMLoadsVA) getParentFragment().getParentFragment();
        }
    }
}
