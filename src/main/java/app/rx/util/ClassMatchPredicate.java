/*
 * RxJava filter that passes only objects whose runtime class is exactly targetClass; subclass
 * instances are rejected and a null item throws.
 */
package app.rx.util;

import io.reactivex.functions.Predicate;

public final class ClassMatchPredicate implements Predicate<Object> {

    public final Class targetClass;

    public ClassMatchPredicate(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public boolean test(Object o) {
        return o.getClass().equals(targetClass);
    }
}
