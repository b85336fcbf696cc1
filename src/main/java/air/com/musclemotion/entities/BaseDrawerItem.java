/*
 * Describes one navigation drawer entry: an id, a string and a drawable resource, and flags for
 * whether it can be selected and whether it shows a new-content marker. Identity rests only on
 * itemId and the concrete subclass, so equals and hashCode let lists match an item by id whatever
 * its text or icon. An entry with no text, no image and no selection counts as a divider.
 */
package air.com.musclemotion.entities;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public abstract class BaseDrawerItem {
    public static final int BASE_DRAWER_MAX_ITEMS_COUNT = 12;
    public int itemId;
    @StringRes
    public int
            textResource;
    @DrawableRes
    public int
            imageResource;
    public boolean selectable;
    public boolean newAlert;

    public BaseDrawerItem(int itemId) {
        this.itemId = itemId;
    }

    public BaseDrawerItem(int itemId, @StringRes int textResource, @DrawableRes int drawerIconId, boolean selectable) {
        this.itemId = itemId;
        this.textResource = textResource;
        this.imageResource = drawerIconId;
        this.selectable = selectable;
    }

    public BaseDrawerItem(int itemId, int textResource, int drawerIconId, boolean selectable, boolean newAlert) {
        this(itemId, textResource, drawerIconId, selectable);
        this.newAlert = newAlert;
    }

    /**
     * Two items are equal only when they are the same subclass and share itemId, so an instance of
     * one subclass never equals an instance of another subclass with the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BaseDrawerItem that = (BaseDrawerItem) o;

        return itemId == that.itemId;

    }

    public int getId() {
        return itemId;
    }

    public void setId(int itemId) {
        this.itemId = itemId;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int drawerIconId) {
        this.imageResource = drawerIconId;
    }

    public int getTextResource() {
        return textResource;
    }

    public void setTextResource(int textResource) {
        this.textResource = textResource;
    }

    /**
     * Returns itemId, so equal items, which share an id, always hash alike.
     */
    @Override
    public int hashCode() {
        return itemId;
    }

    /**
     * True for an item built with only the id constructor, since both resources default to 0 and
     * selectable to false; any nonzero resource or selectable=true makes it a regular entry.
     */
    public boolean isDivider() {
        return textResource == 0 && imageResource == 0 && !selectable;
    }

    public boolean isNewAlert() {
        return newAlert;
    }

    public void setNewAlert(boolean newAlert) {
        this.newAlert = newAlert;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
