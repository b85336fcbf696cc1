/*
 * Base fragment that grabs the hosting context as an IAutoLoadsVA when attached, so subclasses can
 * use loadsListener once onAttach has run.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IAutoLoadsVA;
import air.com.musclemotion.interfaces.view.IBaseLoadsAdapterVA;
import air.com.musclemotion.view.fragments.BaseFragment;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BaseLoadsAdapterFragment< T extends IBasePA.VA > extends BaseFragment< T > implements IBaseLoadsAdapterVA {
  public IAutoLoadsVA loadsListener;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The host must implement IAutoLoadsVA; any other context makes this cast throw
    // ClassCastException.
    loadsListener = (IAutoLoadsVA) context;
  }
}
