/*
 * Base for the add-new wizard steps. It casts the attaching context to IAddNewLoadsVA, keeps it as
 * host, and once the view exists lets the host label its action button with the subclass's text.
 */
package air.com.musclemotion.view.fragments.workout.edit.autoloads;

import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IAddNewLoadsVA;
import air.com.musclemotion.interfaces.view.IBaseAddNewLoadsFragmentVA;
import air.com.musclemotion.view.fragments.BaseFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseAddNewLoadsFragment<T extends IBasePA.VA> extends BaseFragment<T>
        implements IBaseAddNewLoadsFragmentVA {

    public IAddNewLoadsVA host;

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the activity does not implement IAddNewLoadsVA.
        this.host = (IAddNewLoadsVA) context;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        host.setActionButtonName(initActionButtonText());
    }
}
