// Stand-in for Realm Java's RealmQuery: conditions on field names (dotted paths) over one class.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Conditions are joined by AND; or() starts a new AND group, and an object matches when any
 * group does. A path through a list matches when any element does.
 */
public class RealmQuery<E> {

    final RealmStore store;
    final Class<E> clazz;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private String sortField;
    private boolean descending;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        groups.get(groups.size() - 1).add(o -> RealmStore.values(o, fieldName).stream().anyMatch(test));
        return this;
    }

    private static boolean same(Object value, Object wanted) {
        if (value instanceof Number && wanted instanceof Number) {
            return ((Number) value).doubleValue() == ((Number) wanted).doubleValue();
        }
        return Objects.equals(value, wanted);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = Arrays.asList(values);
        return where(fieldName, list::contains);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return where(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortField = fieldName;
        descending = sortOrder == Sort.DESCENDING;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, false);
    }

    /**
     * The results are ready at once; a change listener added to them is called once for the load.
     */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(this, true);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return sort(fieldName, sortOrder).findAll();
    }

    public E findFirst() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return rows().size();
    }

    /** The matching committed objects now, in store order or sorted (nulls first). */
    @SuppressWarnings("unchecked")
    List<E> rows() {
        List<E> rows = new ArrayList<>();
        // A write in progress on another thread is waited for, so that a read sees committed data
        // only, as in Realm (a class replaced in a transaction is never seen empty).
        List<Object> stored;
        store.writeLock.lock();
        try {
            stored = store.rows(clazz);
        } finally {
            store.writeLock.unlock();
        }
        for (Object o : stored) {
            for (List<Predicate<Object>> group : groups) {
                if (group.stream().allMatch(p -> p.test(o))) {
                    rows.add((E) o);
                    break;
                }
            }
        }
        if (sortField != null) {
            Comparator<E> order = Comparator.comparing(
                    o -> (Comparable<Object>) RealmStore.read(RealmStore.field(clazz, sortField), o),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            rows.sort(descending ? order.reversed() : order);
        }
        return rows;
    }
}
