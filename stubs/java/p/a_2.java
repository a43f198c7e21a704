package p;

/** Stand-in for the slider library's corner treatment: a rounded corner. */
public class a_2 {
}
