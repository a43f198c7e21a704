package w2;

/** Stand-in for the slider library's edge treatment: a straight edge. */
public class e_2 {
}
