// Stand-in for Realm Java's RealmList: a plain list; held by a stored object it is that object's links.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    /**
     * Deletes the stored objects of this list from the Realm and empties the list.
     */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        RealmStore store = any ? RealmStore.holding(get(0)) : null;
        if (store != null) store.delete(new ArrayList<>(this));
        clear();
        return any;
    }
}
