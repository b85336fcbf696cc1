/*
 * RxJava Function that returns its input unchanged, with one shared stateless instance.
 */
package app.rx.util;

import io.reactivex.functions.Function;

public final class IdentityFunction implements Function<Object, Object> {

    public static final IdentityFunction instance = new IdentityFunction();

    @Override
    public Object apply(Object o) {
        return o;
    }
}
