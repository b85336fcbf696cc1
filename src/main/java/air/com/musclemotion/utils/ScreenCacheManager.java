/*
 * In-memory map of search text per screen key; a later set overwrites, and an unknown key returns
 * null.
 */
package air.com.musclemotion.utils;

import java.util.HashMap;
import java.util.Map;

public class ScreenCacheManager {

    private Map<String, String> searchTextMap = new HashMap<>();

    public void setSearchText(String key, String text) {
        searchTextMap.put(key, text);
    }

    public String getSearchText(String key) {
        return searchTextMap.get(key);
    }
}
