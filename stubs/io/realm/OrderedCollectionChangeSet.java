// Stand-in for Realm Java's OrderedCollectionChangeSet: the app reads nothing from it.
package io.realm;

public interface OrderedCollectionChangeSet {
}
