/*
 * Extends the pull-to-refresh view with drawer calls: a logout dialog and logout, opening the
 * drawer, and listing drawer items.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.DrawerItem;

import java.util.List;

public interface IDrawerBaseVA extends IPullRefreshVA {

    void showLogoutDialog();

    void logout();

    void openDrawer();

    void showDrawerItems(List<DrawerItem> items);
}
