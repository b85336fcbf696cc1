/*
 * A selectable filter entry with an id and a name, whose selection state can be set.
 */
package air.com.musclemotion.interfaces;

public interface IFilterCategoryItem {

    String getId();

    String getName();

    boolean isSelected();

    void applySelected(boolean isSelected);
}
