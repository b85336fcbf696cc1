// Stand-in for Realm Java's Sort (the order the app asks for).
package io.realm;

public enum Sort {
    DESCENDING
}
