package com.google.android.material.slider;

/** Stand-in for the slider library's label formatter type; Slider.setLabelFormatter takes it. */
public interface LabelFormatter {
}
