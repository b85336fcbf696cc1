package app.rx.tasks;

import air.com.musclemotion.entities.SubMuscleCJ;

import io.reactivex.functions.Function;

/**
 * Maps any failure to an empty sub-muscle, whatever the error type.
 */
public final class NullErrorMapper implements Function<Throwable, SubMuscleCJ> {
    public static final NullErrorMapper INSTANCE = new NullErrorMapper();

    @Override
    public SubMuscleCJ apply(Throwable throwable) {
        return new SubMuscleCJ();
    }
}
