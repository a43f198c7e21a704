package w2;

/** Stand-in for the slider library's shape model: corner treatments a-d, corner sizes e-h, edges i-l. */
public final class m_2 {
    public p.a_2 a;
    public p.a_2 b;
    public p.a_2 c;
    public p.a_2 d;
    public a_2 e;
    public a_2 f;
    public a_2 g;
    public a_2 h;
    public e_2 i;
    public e_2 j;
    public e_2 k;
    public e_2 l;

    /** Slider passes 0; the fields are set afterwards. */
    public m_2(int unused) {
    }
}
