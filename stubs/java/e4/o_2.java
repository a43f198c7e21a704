package e4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's collection functions under their generated name; hands on to kotlin-stdlib. */
public final class o_2 {
    public static <T> T I(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T M(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
