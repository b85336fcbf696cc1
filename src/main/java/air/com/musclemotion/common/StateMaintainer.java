package air.com.musclemotion.common;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the old screens' presenters across configuration changes, one per screen tag, for the
 * life of the process.
 */
public class StateMaintainer {

    private static final StateMaintainer INSTANCE = new StateMaintainer();

    private final Map<String, Object> data = new HashMap<>();

    public static StateMaintainer getInstance() {
        return INSTANCE;
    }

    /**
     * True when nothing is kept under the tag yet, that is the screen's first start.
     */
    public boolean firstTimeIn(FragmentManager fragmentManager, String tag) {
        return !data.containsKey(tag);
    }

    public void put(String tag, Object value) {
        data.put(tag, value);
    }

    public Object get(String tag) {
        return data.get(tag);
    }

    public void remove(String tag) {
        data.remove(tag);
    }
}
