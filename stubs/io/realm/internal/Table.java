// Stand-in for Realm Java's Table (only proxies hold tables; none run here).
package io.realm.internal;

public interface Table {

    String getName();

    Table getLinkTarget(long columnIndex);

    Object getColumnType(long columnIndex);

    String getColumnName(long columnIndex);

    long getPrimaryKey();
}
