// Stand-in for Realm Java's Row (only proxies hold rows; none run here).
package io.realm.internal;

public interface Row {

    long getIndex();

    Table getTable();
}
