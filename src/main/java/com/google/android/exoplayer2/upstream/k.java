/*
 * Wraps one of two static Sample orderings from SlidingPercentile in a Comparator, chosen by the
 * selector fixed at construction.
 */
package com.google.android.exoplayer2.upstream;

import java.util.Comparator;

public final class k implements Comparator {
    public final int a;

    public k(int i) {
        this.a = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Only 0 picks b; every other value, negatives included, picks a.
        switch (a) {
            case 0:
                return SlidingPercentile.b((SlidingPercentile.Sample) obj, (SlidingPercentile.Sample) obj2);
            default:
                return SlidingPercentile.a((SlidingPercentile.Sample) obj, (SlidingPercentile.Sample) obj2);
        }
    }
}
