package com.google.android.material.shape;

/** Stand-in for the slider library's corner treatment: a rounded corner. */
public class CornerTreatment {
}
