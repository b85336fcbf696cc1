/*
 * Realm object that wraps one String so strings can be stored in a RealmList. equals, hashCode and
 * toString all work through the wrapped value, which keeps hashed lookups consistent with
 * equality.
 */
package air.com.musclemotion.realm;

import androidx.annotation.NonNull;

import io.realm.RealmObject;

import org.jetbrains.annotations.NotNull;

public class RealmString extends RealmObject implements Cloneable {

    public RealmString() {
    }

    public RealmString(String value) {
        this.value = value;
    }

    /**
     * Must be non-null before equals, hashCode or toString is used, since each calls methods on
     * it.
     */
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RealmString that = (RealmString) o;
        // The classes must match exactly, then the values are compared by content.
        return getValue().equals(that.getValue());
    }

    @NonNull
    @NotNull
    @Override
    public String toString() {
        // Returns the raw value, so string conversion of a wrapper gives just its text.
        return getValue();
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }


    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }


}
