package b2;

/** Stand-in for the slider library's shape factory: corner and edge treatments. */
public final class a_2 {
    /** Family 0, rounded, is the only one Slider asks for. */
    public static p.a_2 l(int cornerFamily) {
        return new p.a_2();
    }

    public static w2.e_2 m() {
        return new w2.e_2();
    }
}
