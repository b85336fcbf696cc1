package air.com.musclemotion.view.adapters;

/**
 * Sub item of a filter menu: the part after " | " of a sub filter name.
 */
public class SubSubFilterMenu {

    private String name;
    private String id;
    private boolean selected;

    public SubSubFilterMenu(String name, boolean selected, String id) {
        this.name = name;
        this.selected = selected;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
