/*
 * Realm object that wraps one int so integers can be stored in a RealmList. Equality and hashing
 * depend only on the wrapped value.
 */
package air.com.musclemotion.realm;

import androidx.annotation.NonNull;

import io.realm.RealmObject;

import java.util.Objects;

public class RealmInteger extends RealmObject implements Cloneable {

    /**
     * Realm requires a public no-argument constructor to create instances.
     */
    public RealmInteger() {
    }

    public RealmInteger(int value) {
        this.value = value;
    }

    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match is required, so only another RealmInteger with the same value counts
        // as equal.
        if (o == null || getClass() != o.getClass()) return false;
        RealmInteger that = (RealmInteger) o;
        return value == that.value;
    }

    @Override
    public int hashCode() {
        // Hashes the value alone, matching equals.
        return Objects.hash(value);
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
