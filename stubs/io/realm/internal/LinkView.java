// Stand-in for Realm Java's LinkView (only proxies hold link views; none run here).
package io.realm.internal;

public interface LinkView {

    void add(long rowIndex);
}
