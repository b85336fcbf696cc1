// Stand-in for Realm Java's RealmResults: a query's objects, run again after each commit.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reading after a commit re-runs the query; an iterator goes over the objects of the moment, as
 * Realm's do. Listeners are called after a commit that wrote their class, on the Looper they were
 * added on (or at once on a thread without one).
 */
public class RealmResults<E> extends AbstractList<E> {

    private static final OrderedCollectionChangeSet CHANGES = new OrderedCollectionChangeSet() {
    };

    private final RealmQuery<E> query;
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private boolean loadPending;
    private List<E> rows;
    private long version;

    RealmResults(RealmQuery<E> query, boolean async) {
        this.query = query;
        this.loadPending = async;
        this.version = query.store.version;
        this.rows = query.rows();
    }

    private List<E> rows() {
        long current = query.store.version;
        if (current != version) {
            version = current;
            rows = query.rows();
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(rows()).iterator();
    }

    public boolean deleteAllFromRealm() {
        List<E> deleted = rows();
        query.store.delete(deleted);
        rows = new ArrayList<>();
        return !deleted.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(() -> listener.onChange(this));
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(() -> listener.onChange(this, CHANGES));
    }

    private void addListener(Runnable call) {
        Looper looper = Looper.myLooper();
        Handler handler = looper == null ? null : new Handler(looper);
        Runnable listener = handler == null ? call : () -> handler.post(call);
        if (listeners.isEmpty()) query.store.observed.add(new WeakReference<>(this));
        listeners.add(listener);
        if (loadPending) {
            loadPending = false;
            listener.run();
        }
    }

    static void notifyChanged(RealmStore store, Set<Class<?>> changed) {
        for (WeakReference<RealmResults<?>> ref : store.observed) {
            RealmResults<?> results = ref.get();
            if (results == null) {
                store.observed.remove(ref);
            } else if (changed.contains(results.query.clazz)) {
                for (Runnable listener : results.listeners) listener.run();
            }
        }
    }
}
