package r2;

import kotlin.ranges.RangesKt;

/** Stand-in for Kotlin's range functions under their generated name; hands on to kotlin-stdlib. */
public final class k_2 {
    public static long f(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
