package air.com.musclemotion.view.activities;

import air.com.musclemotion.interfaces.presenter.IHomeScreenPA;
import air.com.musclemotion.interfaces.view.IHomeScreenVA;

/**
 * Base of the old home screens: a drawer screen whose presenter tracks launches and checks the app
 * version.
 */
public abstract class BaseHomeScreenActivity<T extends IHomeScreenPA.VA> extends DrawerBaseViewActivity<T>
        implements IHomeScreenVA {
}
