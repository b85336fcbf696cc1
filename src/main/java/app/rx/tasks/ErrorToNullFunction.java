package app.rx.tasks;

import io.reactivex.functions.Function;

/**
 * Maps any throwable to Boolean.TRUE, whatever its type.
 */
public final class ErrorToNullFunction implements Function<Throwable, Object> {
    /**
     * Stateless, so one shared instance serves every subscriber.
     */
    public static final ErrorToNullFunction instance = new ErrorToNullFunction();

    @Override
    public Object apply(Throwable throwable) {
        return Boolean.TRUE;
    }
}
