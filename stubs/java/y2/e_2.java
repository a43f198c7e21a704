package y2;

/** Stand-in for the slider library's label formatter type; Slider.setLabelFormatter takes it. */
public interface e_2 {
}
