// Part of the io.realm stand-in: the objects of one Realm configuration, kept in memory by class.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.UnaryOperator;

/**
 * Stored objects are plain instances of the entity classes; their fields are the data. Writes
 * copy unmanaged objects in, reads hand out the stored instances, copyFromRealm copies them out.
 */
final class RealmStore {

    /**
     * Each store lives only in this static map, keyed by the configuration path, so its objects
     * last only as long as the process and nothing is written to that file, unlike Realm, which
     * persists them there.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    /** Held by the one Realm in a write transaction, as Realm serialises writers. */
    final ReentrantLock writeLock = new ReentrantLock();
    /** Counts commits; results re-run their query when it moves. */
    volatile long version;
    long schemaVersion = -1;
    int openCount;
    final List<WeakReference<RealmResults<?>>> observed = new CopyOnWriteArrayList<>();

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, Map<Object, Object>> byKey = new HashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Class<?>> changed = new HashSet<>();

    static synchronized RealmStore of(RealmConfiguration configuration) {
        return STORES.computeIfAbsent(configuration.getPath(), path -> new RealmStore());
    }

    static synchronized boolean drop(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getPath());
        if (store != null && store.openCount > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm.");
        }
        new File(configuration.getPath()).delete();
        return STORES.remove(configuration.getPath()) != null;
    }

    /** The store holding o, for RealmObject.deleteFromRealm. */
    static RealmStore holding(Object o) {
        List<RealmStore> stores;
        synchronized (RealmStore.class) {
            stores = new ArrayList<>(STORES.values());
        }
        for (RealmStore store : stores) {
            if (store.isManaged(o)) return store;
        }
        return null;
    }

    synchronized boolean isManaged(Object o) {
        return managed.contains(o);
    }

    synchronized List<Object> rows(Class<?> c) {
        List<Object> table = tables.get(c);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    @SuppressWarnings("unchecked")
    synchronized Set<Class<? extends RealmModel>> classes() {
        Set<Class<? extends RealmModel>> classes = new HashSet<>();
        for (Class<?> c : tables.keySet()) classes.add((Class<? extends RealmModel>) c);
        return classes;
    }

    synchronized void clear() {
        tables.clear();
        byKey.clear();
        managed.clear();
    }

    /** Classes written since the last call. */
    synchronized Set<Class<?>> takeChanged() {
        Set<Class<?>> taken = new HashSet<>(changed);
        changed.clear();
        return taken;
    }

    /**
     * Copies o in (linked objects and lists too) and returns the stored object. A stored object
     * with o's primary key is updated in place when update is set; otherwise a clash throws.
     */
    synchronized Object put(Object o, boolean update, Map<Object, Object> done) {
        if (o == null || managed.contains(o)) return o;
        Object target = done.get(o);
        if (target != null) return target;
        Class<?> c = o.getClass();
        Field key = primaryKey(c);
        Map<Object, Object> keys = byKey.computeIfAbsent(c, k -> new HashMap<>());
        Object keyValue = key == null ? null : read(key, o);
        target = key == null ? null : keys.get(keyValue);
        if (target != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + keyValue);
        }
        if (target == null) {
            // The stored copy is a plain instance of the entity class made through its no-argument
            // constructor, whereas Realm hands back a generated proxy subclass backed by its table
            // rows.
            target = newInstance(c);
            tables.computeIfAbsent(c, k -> new ArrayList<>()).add(target);
            managed.add(target);
            if (key != null) keys.put(keyValue, target);
        }
        done.put(o, target);
        for (Field f : fields(c)) write(f, target, copy(read(f, o), v -> put(v, update, done)));
        changed.add(c);
        return target;
    }

    /** An unmanaged deep copy of o. */
    synchronized Object detach(Object o, Map<Object, Object> done) {
        Object copy = done.get(o);
        if (copy != null) return copy;
        copy = newInstance(o.getClass());
        done.put(o, copy);
        for (Field f : fields(o.getClass())) write(f, copy, copy(read(f, o), v -> detach(v, done)));
        return copy;
    }

    /** Removes the stored ones of objects; links to them are cleared, as Realm does. */
    synchronized void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) {
            if (managed.remove(o)) gone.add(o);
        }
        if (gone.isEmpty()) return;
        Set<Class<?>> goneClasses = new HashSet<>();
        for (Object o : gone) {
            Field key = primaryKey(o.getClass());
            if (key != null) byKey.get(o.getClass()).remove(read(key, o));
            goneClasses.add(o.getClass());
        }
        for (Class<?> c : goneClasses) tables.get(c).removeIf(gone::contains);
        changed.addAll(goneClasses);
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            for (Field f : fields(table.getKey())) {
                if (!linksTo(f, goneClasses)) continue;
                for (Object row : table.getValue()) {
                    Object v = read(f, row);
                    if (v instanceof RealmList) {
                        if (((RealmList<?>) v).removeIf(gone::contains)) changed.add(table.getKey());
                    } else if (v != null && gone.contains(v)) {
                        write(f, row, null);
                        changed.add(table.getKey());
                    }
                }
            }
        }
    }

    private static boolean linksTo(Field f, Set<Class<?>> classes) {
        Class<?> target = f.getType();
        if (target == RealmList.class) {
            target = Object.class;
            if (f.getGenericType() instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                if (arg instanceof Class) target = (Class<?>) arg;
            }
        } else if (!RealmModel.class.isAssignableFrom(target)) {
            return false;
        }
        for (Class<?> c : classes) {
            if (target.isAssignableFrom(c)) return true;
        }
        return false;
    }

    private static Object copy(Object value, UnaryOperator<Object> each) {
        if (value instanceof RealmModel) return each.apply(value);
        if (!(value instanceof RealmList)) return value;
        RealmList<Object> list = new RealmList<>();
        for (Object e : (RealmList<?>) value) list.add(e instanceof RealmModel ? each.apply(e) : e);
        return list;
    }

    /** The value(s) at a field path; a path through a list gives each element's value. */
    static List<Object> values(Object o, String path) {
        List<Object> values = Collections.singletonList(o);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object x : values) {
                if (x == null) continue;
                Object v = read(field(x.getClass(), name), x);
                if (v instanceof RealmList) next.addAll((RealmList<?>) v);
                else next.add(v);
            }
            values = next;
        }
        return values;
    }

    static Field field(Class<?> c, String name) {
        for (Field f : fields(c)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + c.getSimpleName());
    }

    /** The stored fields: declared below RealmObject, neither static, transient nor @Ignore. */
    static List<Field> fields(Class<?> c) {
        return FIELDS.computeIfAbsent(c, k -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> x = k; x != null && x != RealmObject.class && x != Object.class; x = x.getSuperclass()) {
                for (Field f : x.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class)) continue;
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            return fields;
        });
    }

    private static Field primaryKey(Class<?> c) {
        for (Field f : fields(c)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    private static Object newInstance(Class<?> c) {
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + c.getName(), e);
        }
    }

    static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
