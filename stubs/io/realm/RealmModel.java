// Stand-in for Realm Java's RealmModel: the mark of a storable class.
package io.realm;

public interface RealmModel {
}
