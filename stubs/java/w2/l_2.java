package w2;

/** Stand-in for the slider library's shape builder helper; Slider discards what it gives. */
public final class l_2 {
    public static void b(p.a_2 cornerTreatment) {
    }
}
