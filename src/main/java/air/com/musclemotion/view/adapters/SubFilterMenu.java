/*
 * Holds one parent row of the filter list: its name, id, selected flag and an ordered list of sub
 * items. setItemSubNameWithSubclauses builds each sub item and appends it to that list.
 */
package air.com.musclemotion.view.adapters;

import java.util.ArrayList;
import java.util.List;

/**
 * Parent row of the filter list: a group name with its sub items, or a standalone sub filter.
 */
public class SubFilterMenu {

    private String name;
    private String id;
    private boolean selected;
    /**
     * Created empty and never replaced, so getSubNameWithSubclauses never returns null.
     */
    private final List<SubSubFilterMenu> subNameWithSubclauses = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it show in the menu.
     */
    public List<SubSubFilterMenu> getSubNameWithSubclauses() {
        return subNameWithSubclauses;
    }

    /**
     * Only appends; a repeated call with the same id adds a second item.
     */
    public void setItemSubNameWithSubclauses(String name, boolean selected, String id) {
        subNameWithSubclauses.add(new SubSubFilterMenu(name, selected, id));
    }
}
