/*
 * Wraps one of three static checks in Guava's Predicate, chosen by the selector fixed at
 * construction; the argument is cast to String or Map.Entry to suit that check.
 */
package com.google.android.exoplayer2.upstream;

import com.google.common.base.Predicate;

import java.util.Map;

public final class e_2 implements Predicate {

    public final int a;

    public e_2(int i) {
        this.a = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        // Any selector other than 0 or 1 reaches the last check, and an argument of the wrong type
        // throws ClassCastException.
        switch(a) {
            case 0:
                return com.google.android.exoplayer2.upstream.DefaultHttpDataSource.NullFilteringHeadersMap.d((String) obj);
            case 1:
                return com.google.android.exoplayer2.upstream.DefaultHttpDataSource.NullFilteringHeadersMap.c((Map.Entry) obj);
            default:
                return com.google.android.exoplayer2.upstream.f_2.a((String) obj);
        }
    }
}
