package com.google.android.material.slider;

/** Stand-in for the slider library's label formatter. */
public interface LabelFormatter {
}
