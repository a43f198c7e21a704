package com.google.android.material.shape;

/** Stand-in for the slider library's edge treatment: a straight edge. */
public class EdgeTreatment {
}
