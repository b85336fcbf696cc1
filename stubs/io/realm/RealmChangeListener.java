// Stand-in for Realm Java's RealmChangeListener.
package io.realm;

public interface RealmChangeListener<T> {

    void onChange(T t);
}
