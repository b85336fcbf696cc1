// Stand-in for Realm Java's RealmObjectSchema: the field names of one class, as migration steps see them.
package io.realm;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * Objects are held as instances of the entity classes, so a migration step changes no stored
 * data; the field list follows the steps so hasField answers as Realm would.
 */
public class RealmObjectSchema {

    private final Set<String> fields = new HashSet<>();

    RealmObjectSchema(Class<?> c) {
        if (c != null) {
            for (Field f : RealmStore.fields(c)) fields.add(f.getName());
        }
    }

    public boolean hasField(String fieldName) {
        return fields.contains(fieldName);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        fields.add(fieldName);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        fields.add(fieldName);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        fields.remove(fieldName);
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        return this;
    }
}
