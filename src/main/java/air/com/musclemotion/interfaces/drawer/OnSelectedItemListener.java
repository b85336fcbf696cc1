package air.com.musclemotion.interfaces.drawer;

import air.com.musclemotion.entities.DrawerItem;

/**
 * Gets the item picked in the old navigation drawer.
 */
public interface OnSelectedItemListener {

    void onSelectedItem(DrawerItem item);
}
