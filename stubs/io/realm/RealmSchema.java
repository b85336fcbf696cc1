// Stand-in for Realm Java's RealmSchema: the classes of a store, by simple name.
package io.realm;

public class RealmSchema {

    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /**
     * The entity classes are the schema, so a class the store has not seen yet has no fields.
     */
    public RealmObjectSchema get(String className) {
        for (Class<?> c : store.classes()) {
            if (c.getSimpleName().equals(className)) return new RealmObjectSchema(c);
        }
        return new RealmObjectSchema(null);
    }
}
