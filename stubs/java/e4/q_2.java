package e4;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's empty list under its generated name; hands on to kotlin-stdlib. */
public final class q_2 {
    @SuppressWarnings("rawtypes")
    public static final List d = CollectionsKt.emptyList();
}
