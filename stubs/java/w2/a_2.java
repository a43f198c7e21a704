package w2;

/** Stand-in for the slider library's absolute corner size, in pixels. */
public final class a_2 {
    public final float a;

    public a_2(float size) {
        a = size;
    }
}
