package air.com.musclemotion.entities;

/**
 * A row of a selection dialog: the id of what it stands for and the name shown.
 */
public class DialogItem {

    private final String id;
    private final String name;

    public DialogItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
