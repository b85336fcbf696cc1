/*
 * Drawer contract built on pull-to-refresh. The VA handles item selection, item loading and logout
 * requests, and the MA reports logout, logout success and the loaded drawer items.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.DrawerItem;

import java.util.List;

public interface IDrawerBasePA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void onDrawerItemSelected(DrawerItem item);

        void loadDrawerItems();

        void logout();
    }

    interface MA extends IPullToRefreshPA.MA {

        void logout();

        void onSuccessLogout();

        void onDrawerItemsLoaded(List<DrawerItem> items);
    }
}
