package air.com.musclemotion.utils;

/**
 * One chapter of a filter row (skeletal chapters, exercise categories): its id, shown name and
 * whether it is open without a subscription.
 */
public class FilterDataModel {

    private final String id;
    private final String name;
    private final boolean free;

    public FilterDataModel(String id, String name, boolean free) {
        this.id = id;
        this.name = name;
        this.free = free;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isFree() {
        return free;
    }
}
