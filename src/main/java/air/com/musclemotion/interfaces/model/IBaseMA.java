package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.di.AppComponent;

/**
 * Base of every model contract: the model reaches the old Dagger graph and is released with its
 * presenter.
 */
public interface IBaseMA {

    AppComponent injector();

    void onDestroy();
}
