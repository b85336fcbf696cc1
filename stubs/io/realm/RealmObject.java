// Stand-in for Realm Java's RealmObject: the base of the stored entity classes.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    /**
     * Removes this stored object (and the links to it); an unmanaged object is left alone.
     */
    public final void deleteFromRealm() {
        RealmStore store = RealmStore.holding(this);
        if (store != null) store.delete(Collections.singletonList(this));
    }
}
