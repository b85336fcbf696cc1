/*
 * Process-wide event bus built on one PublishSubject. register filters the stream to one class
 * through matchesType and casts each event. A subscriber receives only events emitted after it
 * registers.
 */
package air.com.musclemotion.bus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: subscribers register for one event class and get only events of it.
 */
public class RxBus {

    private static final RxBus instance = new RxBus();

    /**
     * toSerialized serializes emissions that come in from several threads.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return instance;
    }

    /**
     * Subclass instances match too.
     */
    public static boolean matchesType(Class<?> type, Object event) {
        return type.isInstance(event);
    }

    public <T> Disposable register(final Class<T> eventClass, Consumer<T> onNext) {
        return bus.filter(event -> matchesType(eventClass, event)).cast(eventClass).subscribe(onNext);
    }
}
